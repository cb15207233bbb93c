/*
 * Binds the table-selection layout: it looks up a TabLayout and a ViewPager2 by id and keeps a
 * TableSelectViewModel reference, but it writes nothing into any view. A binding pass only clears
 * the dirty mask, so the fragment that owns this binding has to drive both views itself.
 */
package ru.wellalix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.settings.tables.TableSelectViewModel;

public class FragmentTableSelectBindingImpl extends FragmentTableSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is the root ConstraintLayout, so
        // the tab layout takes slot 1 and the pager takes slot 2. This matches the array size of 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tlAreas, 1);
        sViewsWithIds.put(R.id.vp2_areas, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentTableSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots from root, and the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTableSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, so onFieldChange is
        // never consulted.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, which here only resets mDirtyFlags.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single full-invalidation bit. Any nonzero mask makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the view model. Any other id returns false, so the caller knows the
        // value was not accepted.
        if (8 == variableId) {
            setViewModel((TableSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TableSelectViewModel ViewModel) {
        // The reference is stored without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask under the lock is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * The mask starts with all bits set so a binding counts as pending before construction
     * finishes; invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
