/*
 * Abstract binding for one order-line row: it exposes four TextViews for count, index, price and
 * title and holds two bound variables, the row position and an OrderLine. Instances come from
 * inflating R.layout.item_order_line or binding a view inflated from it. ItemOrderLineBindingImpl
 * implements the setters and turns both variables into text.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.wellalix.menu.R;
import ru.wellalix.menu.data.entities.OrderLine;

public abstract class ItemOrderLineBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderLineCount;
    @NonNull
    public final TextView orderLineIndex;
    @NonNull
    public final TextView orderLinePrice;
    @NonNull
    public final TextView orderLineTitle;
    /**
     * A primitive, so it reads 0 until setPosition is called. It feeds the index text.
     */
    @Bindable
    protected int mPosition;
    /**
     * May be null, in which case the row shows a null title with zero price and count.
     */
    @Bindable
    protected OrderLine mOrderLine;

    /**
     * The subclass passes the four TextViews in this order. They share one type, so a swapped
     * argument still compiles and puts text in the wrong view.
     */
    protected ItemOrderLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView orderLineCount, TextView orderLineIndex, TextView orderLinePrice,
        TextView orderLineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLineCount = orderLineCount;
        this.orderLineIndex = orderLineIndex;
        this.orderLinePrice = orderLinePrice;
        this.orderLineTitle = orderLineTitle;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Implementations must store the line, mark it dirty and request a rebind so the count, price
     * and title refresh.
     */
    public abstract void setOrderLine(@Nullable OrderLine orderLine);

    @Nullable
    public OrderLine getOrderLine() {
        return mOrderLine;
    }

    @NonNull
    public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates item_order_line under the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemOrderLineBinding>inflateInternal(inflater, R.layout.item_order_line, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row view is returned detached.
        return ViewDataBinding.<ItemOrderLineBinding>inflateInternal(inflater, R.layout.item_order_line, null, false, component);
    }

    public static ItemOrderLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_order_line.
        return (ItemOrderLineBinding)bind(component, view, R.layout.item_order_line);
    }
}
