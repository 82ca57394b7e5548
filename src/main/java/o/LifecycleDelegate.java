/*
 * Lifecycle callbacks that deferred steps replay on a delegate. onInflate, onCreateView,
 * onDestroyView and onDetach are invoked by the step classes in this package through the helper's
 * delegate field.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {
    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onDetach();
}
