package app;

import androidx.lifecycle.ViewModel;

/**
 * A screen's view model: onCleared runs once its screen is gone for good.
 */
public abstract class ClearableComponent extends ViewModel {
}
