/*
 * Implements ViewDataBinding._200 without adding or overriding any members.
 */
package common;

import androidx.databinding.ViewDataBinding;

public final class ViewDataBindingCallback implements ViewDataBinding._200 {
}
