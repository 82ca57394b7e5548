/*
 * Abstract data-binding base exposing an ImageView and a RecyclerView from its layout as public
 * final fields; it passes zero observable local fields to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RunningStateBinding extends ViewDataBinding
{

    protected RunningStateBinding(Object obj, View view, ImageView imageview, RecyclerView recyclerview)
    {
        super(obj, view, 0);
        imageView = imageview;
        recyclerView = recyclerview;
    }

    public final ImageView imageView;
    public final RecyclerView recyclerView;
}
