/*
 * Concrete binding for the QR-scan result dialog that pushes six values into its views through a
 * bit mask of dirty flags. Each setter stores its value, sets one bit under the instance lock,
 * announces the change with the same id that setVariable accepts, and asks for a rebind.
 * executeBindings later takes and clears the mask in one locked step, then updates only the views
 * whose bits are set. Bit 0x40 stands for a full refresh and appears in every view-update mask, so
 * the pass after invalidateAll writes every view. The message drives both the text and the
 * visibility of its view, so a null or empty message hides it.
 */
package de.gartania.share.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogQrCodeScanResultBindingImpl extends DialogQrCodeScanResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views reachable only by id, so mapBindings finds every bound
        // view from the layout's own tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DialogQrCodeScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the card, 1 the inner RelativeLayout, 2 the icon, 3 the
        // title and 4 the message, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQrCodeScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, leaving only the root tag that setRootTag
        // writes below.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvResultMessage.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass runs as a full refresh after every view field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, replacing the all-ones initial
                // value; 0x40 alone is enough because every update check tests for it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (42 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (59 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setColor((int) variable);
        }
        else if (105 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setTitleColor((int) variable);
        }
        else if (43 == variableId) {
            setIconColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        // Each setter uses the same steps: store the field, set its own bit (icon 0x1, message
        // 0x2, color 0x4, title 0x8, title color 0x10, icon tint 0x20), notify with the id
        // setVariable maps to it, then request a rebind.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        // The message bit 0x2 feeds two updates, the text and the visibility of tvResultMessage.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        // The color is applied as the background of the inner RelativeLayout, not of the card.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIconColor(int IconColor) {
        this.mIconColor = IconColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setter that runs during the
            // pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String message = mMessage;
        int color = mColor;
        java.lang.String title = mTitle;
        int titleColor = mTitleColor;
        int iconColor = mIconColor;
        int tvResultMessageVisibility = 0;
        boolean messageIsNull = false;
        boolean message1 = false;

        // 0x42 means the message changed or a full refresh is running.
        if ((dirtyFlags & 0x42L) != 0) {


                // read message == null
                messageIsNull = (message) == (null);
            // The 0x80 bit is set only in the local copy, and only when the message is non-null,
            // so the string comparison below is skipped for null.
            if((dirtyFlags & 0x42L) != 0) {
                if(messageIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read message == null || message == ""
                message1 = messageIsNull;
            if((dirtyFlags & 0x80L) != 0) {
                    // Example: null gives messageIsNull true and message1 true with no equals
                    // call; "" gives 0x80, equals true and message1 true; "ok" gives message1
                    // false.
                    message1 = messageIsNull || ("").equals(message);
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(message1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null or empty message becomes GONE and any other text becomes VISIBLE, so the view
            // takes no space when there is nothing to show.
            tvResultMessageVisibility = (message1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Runs when the icon bit 0x1 or a full refresh is set; the icon may be null here.
            de.gartania.share.mobile.utils.DataBindingAdapters.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the tint color is
            // stored but never applied.
            if (getBuildSdkInt() >= 21) {
                // The int color becomes a single-color ColorStateList, so the tint is the same in
                // every view state.
                this.ivIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconColor));
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The int is wrapped into a ColorDrawable for setBackground; at the default 0 the
            // background is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Text and visibility share the 0x42 mask, so they are always refreshed together from
            // the same message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultMessage, message);
            this.tvResultMessage.setVisibility(tvResultMessageVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Before setTitleColor is called the value is 0, so a full refresh paints the title
            // with a transparent color.
            this.tvTitleName.setTextColor(titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): message
        flag 2 (0x4L): color
        flag 3 (0x8L): title
        flag 4 (0x10L): titleColor
        flag 5 (0x20L): iconColor
        flag 6 (0x40L): null
        flag 7 (0x80L): message == null ? true : message == ""
        flag 8 (0x100L): message == null ? true : message == ""
        flag 9 (0x200L): message == null || message == "" ? View.GONE : View.VISIBLE
        flag 10 (0x400L): message == null || message == "" ? View.GONE : View.VISIBLE
    flag mapping end*/
}
