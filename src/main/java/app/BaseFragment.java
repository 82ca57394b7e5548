package app;

import androidx.fragment.app.Fragment;

/**
 * Base of the board page fragments.
 */
public class BaseFragment extends Fragment {
}
