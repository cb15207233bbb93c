/*
 * Fills an order-line row. setPosition and setOrderLine store their value, set a dirty bit and
 * request a rebind; executeBindings then converts position, price and count to strings and writes
 * them, with the name, into the four TextViews. Bit 0 marks the position, bit 1 the order line and
 * bit 2 a full invalidation. Each text block runs when its own bit or the full-invalidation bit is
 * set. No observable fields are registered, so the row changes only through the setters.
 */
package ru.wellalix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.wellalix.menu.data.entities.OrderLine;

public class ItemOrderLineBindingImpl extends ItemOrderLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed. Slot 0 is the root LinearLayout, then index 1, title 2, count
        // 3 and price 4, as the constructor's casts show.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemOrderLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither variable is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.orderLineCount.setTag(null);
        this.orderLineIndex.setTag(null);
        this.orderLinePrice.setTag(null);
        this.orderLineTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared so the first pass fills every TextView.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone intersects both the 0x5 and 0x6 masks, so a full invalidation rewrites
                // all four texts.
                mDirtyFlags = 0x4L;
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
        // Id 5 is the position and id 4 is the order line. For id 5 the value is cast to int, so a
        // null variable throws NullPointerException on unboxing.
        if (5 == variableId) {
            setPosition((int) variable);
        }
        else if (4 == variableId) {
            setOrderLine((OrderLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is covered only by the 0x5 mask, so a new position rewrites just the index
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOrderLine(@Nullable OrderLine OrderLine) {
        this.mOrderLine = OrderLine;
        synchronized(this) {
            // Bit 0x2 is covered only by the 0x6 mask, so a new line rewrites count, price and
            // title but not the index.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock so setter calls during the pass schedule
            // another one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderLinePriceJavaLangString = null;
        java.lang.String orderLineCountJavaLangString = null;
        int orderLineGetCount = 0;
        java.lang.String orderLineIndexJavaLangStringValueOfPosition = null;
        int position = mPosition;
        double orderLineGetPrice = 0;
        java.lang.String orderLineTitleJavaLangString = null;
        OrderLine orderLine = mOrderLine;

        if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(position)
                orderLineIndexJavaLangStringValueOfPosition = java.lang.String.valueOf(position);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null line, price and count keep their zero defaults and become "0.0" and
                // "0", and the title stays null.
                if (orderLine != null) {
                    // read orderLine.getPrice()
                    orderLineGetPrice = orderLine.getPrice();
                    // read orderLine.getName()
                    orderLineTitleJavaLangString = orderLine.getName();
                    // read orderLine.getCount()
                    orderLineGetCount = orderLine.getCount();
                }
                // read String.valueOf(orderLine.getPrice())
                orderLinePriceJavaLangString = java.lang.String.valueOf(orderLineGetPrice);
                // read String.valueOf(orderLine.getCount())
                orderLineCountJavaLangString = java.lang.String.valueOf(orderLineGetCount);
        }
        // String.valueOf on a double always shows a decimal part: a price of 200 becomes "200.0"
        // and 150.5 becomes "150.5". A count of 3 becomes "3".
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.orderLineCount, orderLineCountJavaLangString);
            TextViewBindingAdapter.setText(this.orderLinePrice, orderLinePriceJavaLangString);
            TextViewBindingAdapter.setText(this.orderLineTitle, orderLineTitleJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The position is shown unchanged, so position 0 displays as "0".
            TextViewBindingAdapter.setText(this.orderLineIndex, orderLineIndexJavaLangStringValueOfPosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): orderLine
        flag 2 (0x4L): null
    flag mapping end*/
}
