/*
 * Builds the file picker dialog by including the same item layout three times and filling each
 * copy with a fixed icon and label for selecting a file, taking a photo or recording a video. The
 * constructor maps the tree, registers the three item bindings as children and invalidates. The
 * first binding pass then writes the resource drawables and strings into them. hasPendingBindings,
 * invalidateAll and setLifecycleOwner forward to each item, so the dialog and its items refresh
 * together.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilePickerDialogBindingImpl extends FilePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 the item bindings, 4 the title and 5 the cancel button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes sit directly under the root in slots 1, 2 and 3; the constructor
        // assigns slot 1 to image, slot 2 to video and slot 3 to file.
        sIncludes.setIncludes(0, new String[] {"file_picker_dialog_item", "file_picker_dialog_item", "file_picker_dialog_item"}, new int[] {1, 2, 3}, new int[] {de.gartania.share.mobile.R.layout.file_picker_dialog_item,
                        de.gartania.share.mobile.R.layout.file_picker_dialog_item, de.gartania.share.mobile.R.layout.file_picker_dialog_item});
        sViewsWithIds = new SparseIntArray();
        // Title and cancel button are located by view id rather than by binding tag.
        sViewsWithIds.put(de.gartania.share.mobile.R.id.tv_title, 4);
        sViewsWithIds.put(de.gartania.share.mobile.R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields track the item bindings, numbered in onFieldChange as 0 image, 1 file
        // and 2 video.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (de.gartania.share.mobile.databinding.FilePickerDialogItemBinding) bindings[3]
            , (de.gartania.share.mobile.databinding.FilePickerDialogItemBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (de.gartania.share.mobile.databinding.FilePickerDialogItemBinding) bindings[2]
            );
        setContainedBinding(this.file);
        setContainedBinding(this.image);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.video);
        setRootTag(root);
        // Called last so that all three item fields are assigned before they are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it is the single bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        image.invalidateAll();
        video.invalidateAll();
        file.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any item with pending work makes the whole dialog report pending work.
        if (image.hasPendingBindings()) {
            return true;
        }
        if (video.hasPendingBindings()) {
            return true;
        }
        if (file.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
        video.setLifecycleOwner(lifecycleOwner);
        file.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((de.gartania.share.mobile.databinding.FilePickerDialogItemBinding) object, fieldId);
            case 1 :
                return onChangeFile((de.gartania.share.mobile.databinding.FilePickerDialogItemBinding) object, fieldId);
            case 2 :
                return onChangeVideo((de.gartania.share.mobile.databinding.FilePickerDialogItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(de.gartania.share.mobile.databinding.FilePickerDialogItemBinding Image, int fieldId) {
        // An item change sets its own bit, which makes hasPendingBindings true but does not
        // reapply icons or names, because executeBindings tests only 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo(de.gartania.share.mobile.databinding.FilePickerDialogItemBinding Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFile(de.gartania.share.mobile.databinding.FilePickerDialogItemBinding File, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fixed content is written only after a full invalidation, such as the one from the
        // constructor; drawables and strings are resolved through the root view's context and
        // resources.
        if ((dirtyFlags & 0x8L) != 0) {
            this.file.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.gartania.share.mobile.R.drawable.ic_document_default));
            this.file.setName(getRoot().getResources().getString(de.gartania.share.mobile.R.string.select_file));
            this.image.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.gartania.share.mobile.R.drawable.ic_camera_black));
            this.image.setName(getRoot().getResources().getString(de.gartania.share.mobile.R.string.take_photo));
            this.video.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.gartania.share.mobile.R.drawable.ic_camcorder));
            this.video.setName(getRoot().getResources().getString(de.gartania.share.mobile.R.string.record_video));
        }
        // The item passes run now, so the setIcon and setName calls above reach their ImageView
        // and TextView within this same pass.
        executeBindingsOn(image);
        executeBindingsOn(video);
        executeBindingsOn(file);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): file
        flag 2 (0x4L): video
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
