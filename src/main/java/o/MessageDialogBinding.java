package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/dialog_sms_msg_list, the saved SMS phrase list.
 */
public abstract class MessageDialogBinding extends ViewDataBinding {
    public final Button addButton;

    public final RecyclerView recyclerView;

    protected MessageDialogBinding(Object bindingComponent, View root, Button addButton, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
