/*
 * Abstract data-binding base that holds final references to the views of one form layout: fifteen
 * LinearLayouts, four ImageViews, four EditTexts and two TextViews. A concrete subclass finds
 * these views and passes them to the protected constructor, which stores each one in its field. No
 * observable data is tracked, so the class only gives typed access to views and adds no binding
 * logic.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    
    public final LinearLayout secondLayout;
    
    public final LinearLayout thirdLayout;
    
    public final ImageView firstImageView;
    
    public final LinearLayout fourthLayout;
    
    public final LinearLayout fifthLayout;
    
    public final LinearLayout seventhLayout;
    
    public final EditText firstEditText;
    
    public final LinearLayout eighthLayout;
    
    public final TextView firstTextView;
    
    public final ImageView secondImageView;
    
    public final LinearLayout ninthLayout;
    
    public final LinearLayout tenthLayout;
    
    public final LinearLayout eleventhLayout;
    
    public final LinearLayout twelfthLayout;
    
    public final TextView secondTextView;
    
    public final EditText secondEditText;
    
    public final ImageView thirdImageView;
    
    public final LinearLayout thirteenthLayout;
    
    public final EditText thirdEditText;
    
    public final EditText fourthEditText;
    
    public final LinearLayout fourteenthLayout;
    
    public final LinearLayout sixthLayout;
    
    public final LinearLayout fifteenthLayout;
    
    public final ImageView fourthImageView;
    
    /**
     * Parameters are not in numeric name order (sixthLayout comes after fourteenthLayout), so
     * callers must pass views in exactly this positional order. A swapped pair of the same type,
     * such as two LinearLayouts, compiles without error but binds the wrong view to the field.
     */
    protected FormBinding(Object bindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView firstImageView, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout seventhLayout, EditText firstEditText, LinearLayout eighthLayout, TextView firstTextView, ImageView secondImageView, LinearLayout ninthLayout, LinearLayout tenthLayout, LinearLayout eleventhLayout, LinearLayout twelfthLayout, TextView secondTextView, EditText secondEditText, ImageView thirdImageView, LinearLayout thirteenthLayout, EditText thirdEditText, EditText fourthEditText, LinearLayout fourteenthLayout, LinearLayout sixthLayout, LinearLayout fifteenthLayout, ImageView fourthImageView) {
        // The third argument, zero, is the count of observable local fields, so this binding
        // registers no listeners for data changes.
        super(bindingComponent, view, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstImageView = firstImageView;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.seventhLayout = seventhLayout;
        this.firstEditText = firstEditText;
        this.eighthLayout = eighthLayout;
        this.firstTextView = firstTextView;
        this.secondImageView = secondImageView;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.secondTextView = secondTextView;
        this.secondEditText = secondEditText;
        this.thirdImageView = thirdImageView;
        this.thirteenthLayout = thirteenthLayout;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fourteenthLayout = fourteenthLayout;
        // Assigned here, not after fifthLayout, to match its position in the parameter list above.
        this.sixthLayout = sixthLayout;
        this.fifteenthLayout = fifteenthLayout;
        this.fourthImageView = fourthImageView;
    }
}
