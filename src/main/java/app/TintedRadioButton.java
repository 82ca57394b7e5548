/*
 * RadioButton that adds support-style tinting through three helpers: one for the button drawable,
 * one for the background and one for the text's compound drawables. The constructor wraps the
 * context, verifies the theme, then creates each helper and loads its attributes. The other
 * overrides forward setters and getters to the helpers and reapply tints when drawables or the
 * drawable state change.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintedRadioButton extends RadioButton implements ButtonTintable, BackgroundTintable {
    private final BackgroundTintHelper backgroundHelper;
    private final CompoundButtonTintHelper compoundButtonHelper;
    private final TextViewHelper textHelper;

    public TintedRadioButton(Context context) {
        this(context, null);
    }

    public TintedRadioButton(Context context, AttributeSet attrs) {
        // Uses the theme's radioButtonStyle attribute as the default style, so inflated buttons
        // pick up the theme's radio style.
        this(context, attrs, com.naver.maps.map.R.attr.radioButtonStyle);
    }

    public TintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before super runs, so the view is built on the wrapped context
        // and getContext() below returns it.
        super(ThemeContextWrapper.wrap(context), attrs, defStyleAttr);
        ThemeVerifier.verify(this, getContext());
        // The helpers are assigned only after super returns. Superclass constructors can call
        // overridden setters such as setButtonDrawable while these fields are still null, and the
        // null checks in those overrides cover that window.
        this.compoundButtonHelper = new CompoundButtonTintHelper(this);
        this.compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        this.textHelper = new TextViewHelper(this);
        this.textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        // The helper is told after super, so it sees the drawable already installed.
        if (this.compoundButtonHelper != null) {
            this.compoundButtonHelper.onSetButtonDrawable();
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // A resource id is resolved through DrawableLoader and routed to the Drawable overload, so
        // the helper is notified on both paths.
        setButtonDrawable(DrawableLoader.getDrawable(getContext(), resId));
    }

    @Override // android.widget.CompoundButton, android.widget.TextView
    public int getCompoundPaddingLeft() {
        int compoundPaddingLeft = super.getCompoundPaddingLeft();
        // The helper may adjust the left padding that super reports. Without a helper, super's
        // value is returned unchanged.
        return this.compoundButtonHelper != null ? this.compoundButtonHelper.getCompoundPaddingLeft(compoundPaddingLeft) : compoundPaddingLeft;
    }

    @Override // app.ButtonTintable
    public void setSupportButtonTintList(ColorStateList tint) {
        if (this.compoundButtonHelper != null) {
            this.compoundButtonHelper.setSupportButtonTintList(tint);
        }
    }

    @Override // app.ButtonTintable
    public ColorStateList getSupportButtonTintList() {
        if (this.compoundButtonHelper != null) {
            return this.compoundButtonHelper.getSupportButtonTintList();
        }
        // Returns null while there is no helper, as during superclass construction.
        return null;
    }

    @Override // app.ButtonTintable
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (this.compoundButtonHelper != null) {
            this.compoundButtonHelper.setSupportButtonTintMode(tintMode);
        }
    }

    @Override // app.BackgroundTintable
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override // app.BackgroundTintable
    public ColorStateList getSupportBackgroundTintList() {
        if (this.backgroundHelper != null) {
            return this.backgroundHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    @Override // app.BackgroundTintable
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override // app.BackgroundTintable
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (this.backgroundHelper != null) {
            return this.backgroundHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable background) {
        // super runs first, then the helper is told about the new background, so the tint state
        // stays in step with it.
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override // android.widget.CompoundButton, android.widget.TextView, android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override // android.widget.CompoundButton, android.widget.TextView, android.view.View
    protected void drawableStateChanged() {
        // After super updates the state, the background tint and the compound drawable tints are
        // reapplied for the new state, e.g. pressed or checked.
        super.drawableStateChanged();
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applySupportBackgroundTint();
        }
        if (this.textHelper != null) {
            this.textHelper.applyCompoundDrawablesTints();
        }
    }
}
