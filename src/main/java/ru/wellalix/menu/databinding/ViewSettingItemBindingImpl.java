/*
 * Implements the settings row with a dirty-bit scheme. Each setter stores its value, sets its own
 * bit and schedules a rebind. Later, executeBindings takes and clears the bits under the lock and
 * writes only the changed values to the views. invalidateAll sets the extra bit 0x10, so a full
 * pass rewrites every view. setVariable routes generic variable ids to the typed setters.
 */
package ru.wellalix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills one settings row from its four variables. Nothing is observed, so the row changes only
 * through the setters, which the containing binding calls.
 */
public class ViewSettingItemBindingImpl extends ViewSettingItemBinding  {

    /**
     * No included layouts and no extra id lookups: every view this binding uses comes from the
     * tagged views found by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 4 tagged views into an array. The private
        // constructor reads index 0 as the root layout, 1 as the mark, 2 as the title and 3 as the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.viewIsSelected.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters write and executeBindings reads and clears,
        // possibly on different threads.
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id setTitle passes to notifyPropertyChanged, and 6, 2 and 1 match the other
        // setters in the same way. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (6 == variableId) {
            setSubtitle((String) variable);
        }
        else if (2 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits accumulate until a rebind. For example, setTitle followed by setSubtitle leaves
            // mDirtyFlags at 0x3, so executeBindings updates both text views in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding at once, while the view update waits for the
        // scheduled rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no id can arrive here, so only the setters ever trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them under the lock. A setter that runs during the
            // pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass may already see a value whose bit
        // belongs to the next pass.
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean isSelected = mIsSelected;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean IsSelected1 = false;

        // Example: after setIsSelected(true), the bits 0x4 match 0x14, so IsSelected1 becomes
        // false and bindIsGone receives false. The same mask guards the call below, so the default
        // false is never passed unread.
        if ((dirtyFlags & 0x14L) != 0) {

                // read !isSelected
                IsSelected1 = !isSelected;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The whole row takes the click.
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0x12 is the subtitle bit or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        // 0x11 is the title bit or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The mark is shown only while the row's page is the one open.
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.viewIsSelected, IsSelected1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
