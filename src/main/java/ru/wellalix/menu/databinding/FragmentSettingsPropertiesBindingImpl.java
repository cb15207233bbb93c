/*
 * Implements the settings-properties binding: it finds the layout's views, watches six LiveData
 * values of SettingsPropertiesViewModel and copies them into five switches and the currency text,
 * and routes switch toggles and title taps back to the view model. Each change source sets one bit
 * in mDirtyFlags: 0x1 currency, 0x2 calorie, 0x4 weight, 0x8 vegetarian, 0x10 feed time, 0x20
 * spicy, 0x40 a new view model, 0x80 a full invalidation. requestRebind leads to executeBindings,
 * which takes and clears the bits and runs only the blocks whose masks intersect them. The
 * constructor ends with invalidateAll, so the first pass installs listeners and reads every value.
 */
package ru.wellalix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ru.wellalix.menu.R;
import ru.wellalix.menu.generated.callback.OnCheckedChangeListener;
import ru.wellalix.menu.generated.callback.OnClickListener;

public class FragmentSettingsPropertiesBindingImpl extends FragmentSettingsPropertiesBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 12–24 of the bindings array for views that carry no binding expression;
   * slots 0–11 hold the root and the views that mapBindings finds through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_weight, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.iv_spicy, 14);
    sViewsWithIds.put(R.id.divider2, 15);
    sViewsWithIds.put(R.id.iv_vegetarian, 16);
    sViewsWithIds.put(R.id.divider3, 17);
    sViewsWithIds.put(R.id.iv_feed_time, 18);
    sViewsWithIds.put(R.id.divider4, 19);
    sViewsWithIds.put(R.id.iv_calorie, 20);
    sViewsWithIds.put(R.id.divider5, 21);
    sViewsWithIds.put(R.id.iv_currency, 22);
    sViewsWithIds.put(R.id.title_currency, 23);
    sViewsWithIds.put(R.id.divider6, 24);
  }
  // listeners
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
  /**
   * One listener per interactive view, each built with a source id that the _internalCallback
   * methods switch on, so a single method per listener type can serve every view.
   */
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  // state
  private long mDirtyFlags = -1L;

  /**
   * Collects 25 views (slots 0–24) from the inflated tree in one pass before delegating, because
   * the superclass constructor takes them as arguments.
   */
  public FragmentSettingsPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsPropertiesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of LiveData slots later registered through updateLiveDataRegistration with
    // ids 0–5; each cast takes the slot assigned to that view, e.g. slot 10 is switchCalorie and
    // slot 11 tvCurrencyValue.
    super(bindingComponent, root, 6
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[24]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ScrollView) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the binding tags that mapBindings used to locate these views; setRootTag then records
    // this binding on the root view.
    this.scrollContainer.setTag(null);
    this.switchCalorie.setTag(null);
    this.switchFeedTime.setTag(null);
    this.switchSpicy.setTag(null);
    this.switchVegetarian.setTag(null);
    this.switchWeight.setTag(null);
    this.titleCalorie.setTag(null);
    this.titleFeedTime.setTag(null);
    this.titleSpicy.setTag(null);
    this.titleVegetarian.setTag(null);
    this.titleWeight.setTag(null);
    this.tvCurrencyValue.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnCheckedChangeListener(this, 6);
    // Switch ids are even (10 calorie, 8 feed time, 4 spicy, 6 vegetarian, 2 weight) and title ids
    // are odd (9, 7, 3, 5, 1 in the same order), matching how executeBindings installs them.
    mCallback2 = new OnCheckedChangeListener(this, 2);
    mCallback9 = new OnClickListener(this, 9);
    mCallback5 = new OnClickListener(this, 5);
    mCallback1 = new OnClickListener(this, 1);
    mCallback8 = new OnCheckedChangeListener(this, 8);
    mCallback4 = new OnCheckedChangeListener(this, 4);
    mCallback10 = new OnCheckedChangeListener(this, 10);
    mCallback7 = new OnClickListener(this, 7);
    mCallback3 = new OnClickListener(this, 3);
    // Sets bit 0x80 and requests a rebind, so the first executeBindings installs the listeners
    // just created and reads every LiveData.
    invalidateAll();
  }

  /**
   * Overwrites the flags instead of ORing them; no pending bit is lost, because 0x80 is part of
   * every mask tested in executeBindings and so the pass covers them all.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * Any set bit counts as pending, including the initial -1 before the constructor's
   * invalidateAll; the lock matches the one held by every writer of mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than 8, which tells the caller this layout has no such
   * variable; a non-null object of the wrong type fails the cast with a ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the id of the viewModel variable
    if (8 == variableId) {
      setViewModel((ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x40 is part of all six value masks (0xc1 through 0xe0), so the next pass re-reads every
   * LiveData from the new model and moves the registrations to it. It leaves bit 0x80 alone, so
   * the listeners are not reinstalled. notifyPropertyChanged(8) tells property observers of the
   * binding that viewModel changed.
   */
  public void setViewModel(@Nullable ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * localFieldId is the index given to updateLiveDataRegistration in executeBindings, from 0
   * currency through 5 spicy; a true result lets the base class schedule a rebind, and an unknown
   * id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsCalorieShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsWeightShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsVegetarianShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsFeedTimeShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelIsSpicyShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole value changed
  private boolean onChangeViewModelCurrency(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrency, int fieldId) {
    // Only fieldId 0 sets bit 0x1, which reruns just the currency read and text update (mask
    // 0xc1); any other id returns false and leaves the flags as they were.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x2, which reaches only the calorie switch; the next four handlers use
   * 0x4 weight, 0x8 vegetarian, 0x10 feed time and 0x20 spicy.
   */
  private boolean onChangeViewModelIsCalorieShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCalorieShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsWeightShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWeightShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVegetarianShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVegetarianShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFeedTimeShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFeedTimeShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSpicyShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpicyShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes a snapshot of the flags and clears them under the lock, so a LiveData change arriving
   * during this pass sets new bits and triggers another pass instead of being wiped.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean ViewModelIsCalorieShowGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWeightShow = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrency = null;
    java.lang.String ViewModelCurrencyGetValue = null;
    java.lang.Boolean ViewModelIsVegetarianShowGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFeedTimeShow = null;
    // Read once, so every block in this pass works with the same model even if setViewModel runs
    // meanwhile.
    ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCalorieShow = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpicyShow = null;
    java.lang.Boolean ViewModelIsFeedTimeShowGetValue = null;
    java.lang.Boolean ViewModelIsSpicyShowGetValue = null;
    java.lang.Boolean ViewModelIsWeightShowGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVegetarianShow = null;
    boolean viewModelIsCalorieShowGetValue = false;
    boolean viewModelIsVegetarianShowGetValue = false;
    boolean viewModelIsWeightShowGetValue = false;
    boolean viewModelIsFeedTimeShowGetValue = false;
    boolean viewModelIsSpicyShowGetValue = false;

    // 0xff covers all eight bits; each inner block tests its own bit together with 0xc0, meaning a
    // new model or a full invalidation.
    if ((dirtyFlags & 0xffL) != 0) {


      // Example: after the currency LiveData changes, the flags are 0x1; 0x1 & 0xc1 is nonzero
      // while every other mask gives 0, so only this block and the text update at the end run.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.currency
          ViewModelCurrency = viewModel.getCurrency();
        }
        // Runs even when viewModel is null, so a null ViewModelCurrency drops the observer on the
        // previous LiveData; slot 0 is the id that onFieldChange maps back to bit 0x1.
        updateLiveDataRegistration(0, ViewModelCurrency);

        // A LiveData that holds no value yet yields null, which is passed to setText as is.
        if (ViewModelCurrency != null) {
          // read viewModel.currency.getValue()
          ViewModelCurrencyGetValue = ViewModelCurrency.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.isCalorieShow
          ViewModelIsCalorieShow = viewModel.isCalorieShow();
        }
        updateLiveDataRegistration(1, ViewModelIsCalorieShow);

        if (ViewModelIsCalorieShow != null) {
          // read viewModel.isCalorieShow.getValue()
          ViewModelIsCalorieShowGetValue = ViewModelIsCalorieShow.getValue();
        }
        // safeUnbox turns a null Boolean into false, so with no model or no value yet the switch
        // shows unchecked; the other four switches are unboxed the same way.
        viewModelIsCalorieShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCalorieShowGetValue);
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.isWeightShow
          ViewModelIsWeightShow = viewModel.isWeightShow();
        }
        updateLiveDataRegistration(2, ViewModelIsWeightShow);

        if (ViewModelIsWeightShow != null) {
          // read viewModel.isWeightShow.getValue()
          ViewModelIsWeightShowGetValue = ViewModelIsWeightShow.getValue();
        }
        viewModelIsWeightShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsWeightShowGetValue);
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.isVegetarianShow
          ViewModelIsVegetarianShow = viewModel.isVegetarianShow();
        }
        updateLiveDataRegistration(3, ViewModelIsVegetarianShow);

        if (ViewModelIsVegetarianShow != null) {
          // read viewModel.isVegetarianShow.getValue()
          ViewModelIsVegetarianShowGetValue = ViewModelIsVegetarianShow.getValue();
        }
        viewModelIsVegetarianShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsVegetarianShowGetValue);
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.isFeedTimeShow
          ViewModelIsFeedTimeShow = viewModel.isFeedTimeShow();
        }
        updateLiveDataRegistration(4, ViewModelIsFeedTimeShow);

        if (ViewModelIsFeedTimeShow != null) {
          // read viewModel.isFeedTimeShow.getValue()
          ViewModelIsFeedTimeShowGetValue = ViewModelIsFeedTimeShow.getValue();
        }
        viewModelIsFeedTimeShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsFeedTimeShowGetValue);
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSpicyShow
          ViewModelIsSpicyShow = viewModel.isSpicyShow();
        }
        updateLiveDataRegistration(5, ViewModelIsSpicyShow);

        if (ViewModelIsSpicyShow != null) {
          // read viewModel.isSpicyShow.getValue()
          ViewModelIsSpicyShowGetValue = ViewModelIsSpicyShow.getValue();
        }
        viewModelIsSpicyShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSpicyShowGetValue);
      }
    }
    // Each setChecked below uses the same mask as its read above, so a switch is only touched when
    // its value was re-read in this pass.
    if ((dirtyFlags & 0xc2L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.switchCalorie, viewModelIsCalorieShowGetValue);
    }
    // Runs only on a full invalidation, because the callbacks read mViewModel when they fire and
    // so do not depend on which model is set. A null InverseBindingListener means no two-way
    // write-back; a switch change reaches the model only through its mCallback listener.
    if ((dirtyFlags & 0x80L) != 0) {

      CompoundButtonBindingAdapter.setListeners(this.switchCalorie, mCallback10, (InverseBindingListener) null);
      CompoundButtonBindingAdapter.setListeners(this.switchFeedTime, mCallback8, (InverseBindingListener) null);
      CompoundButtonBindingAdapter.setListeners(this.switchSpicy, mCallback4, (InverseBindingListener) null);
      CompoundButtonBindingAdapter.setListeners(this.switchVegetarian, mCallback6, (InverseBindingListener) null);
      CompoundButtonBindingAdapter.setListeners(this.switchWeight, mCallback2, (InverseBindingListener) null);
      // Title taps go to the odd-numbered callbacks, which toggle the same state the neighbouring
      // switch shows.
      this.titleCalorie.setOnClickListener(mCallback9);
      this.titleFeedTime.setOnClickListener(mCallback7);
      this.titleSpicy.setOnClickListener(mCallback3);
      this.titleVegetarian.setOnClickListener(mCallback5);
      this.titleWeight.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.switchFeedTime, viewModelIsFeedTimeShowGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.switchSpicy, viewModelIsSpicyShowGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.switchVegetarian, viewModelIsVegetarianShowGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.switchWeight, viewModelIsWeightShowGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyValue, ViewModelCurrencyGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel cVM = mViewModel;
    // callbackArg_1 is the new checked state reported by the switch, and it is forwarded
    // unchanged.
    boolean callbackArg_02 = callbackArg_1;
    // viewModel != null
    boolean cVMJavaLangObjectNull = false;


    // Dispatches by the even source ids of the switches: 6 vegetarian, 2 weight, 8 feed time, 4
    // spicy, 10 calorie. With no model the event is dropped, and the switch keeps the position it
    // was just moved to.
    switch(sourceId) {
      case 6: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {



          cVM.onVegetarianShowChange(callbackArg_02);
        }
        break;
      }
      case 2: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {



          cVM.onWeightShowChange(callbackArg_02);
        }
        break;
      }
      case 8: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {



          cVM.onFeedTimeShowChange(callbackArg_02);
        }
        break;
      }
      case 4: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {



          cVM.onSpicyShowChange(callbackArg_02);
        }
        break;
      }
      case 10: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {



          cVM.onCalorieShowChange(callbackArg_02);
        }
        break;
      }
    }
  }
  /**
   * Title taps toggle the stored state: each case reads the current LiveData value and passes its
   * negation to the same on…Change method the matching switch uses. For example, if isWeightShow
   * holds true, tapping titleWeight (source 1) calls onWeightShowChange(false).
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel cVM = mViewModel;
    // viewModel != null
    boolean cVMJavaLangObjectNull = false;
    // viewModel.isWeightShow
    androidx.lifecycle.LiveData<java.lang.Boolean> cVMIsWeightShow = null;
    // viewModel.isFeedTimeShow
    androidx.lifecycle.LiveData<java.lang.Boolean> cVMIsFeedTimeShow = null;
    // viewModel.isVegetarianShow
    androidx.lifecycle.LiveData<java.lang.Boolean> cVMIsVegetarianShow = null;
    // viewModel.isSpicyShow
    androidx.lifecycle.LiveData<java.lang.Boolean> cVMIsSpicyShow = null;
    // viewModel.isCalorieShow
    androidx.lifecycle.LiveData<java.lang.Boolean> cVMIsCalorieShow = null;


    // Odd source ids come from the titles: 9 calorie, 5 vegetarian, 1 weight, 7 feed time, 3
    // spicy; nothing happens when the model or the chosen LiveData is null.
    switch(sourceId) {
      case 9: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {


          // viewModel.isCalorieShow
          cVMIsCalorieShow = cVM.isCalorieShow();

          boolean cVMIsCalorieShowJavaLangObjectNull = (cVMIsCalorieShow) != (null);
          if (cVMIsCalorieShowJavaLangObjectNull) {


            // viewModel.isCalorieShow.getValue()
            java.lang.Boolean cVMIsCalorieShowGetValue = cVMIsCalorieShow.getValue();


            // The new state is taken from the LiveData, not from the switch, so the switch itself
            // moves only if the model then updates isCalorieShow and the 0x2 rebind runs.
            cVM.onCalorieShowChange((!(cVMIsCalorieShowGetValue)));
          }
        }
        break;
      }
      case 5: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {


          // viewModel.isVegetarianShow
          cVMIsVegetarianShow = cVM.isVegetarianShow();

          boolean cVMIsVegetarianShowJavaLangObjectNull = (cVMIsVegetarianShow) != (null);
          if (cVMIsVegetarianShowJavaLangObjectNull) {


            // viewModel.isVegetarianShow.getValue()
            java.lang.Boolean cVMIsVegetarianShowGetValue = cVMIsVegetarianShow.getValue();


            cVM.onVegetarianShowChange((!(cVMIsVegetarianShowGetValue)));
          }
        }
        break;
      }
      case 1: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {


          // viewModel.isWeightShow
          cVMIsWeightShow = cVM.isWeightShow();

          boolean cVMIsWeightShowJavaLangObjectNull = (cVMIsWeightShow) != (null);
          if (cVMIsWeightShowJavaLangObjectNull) {


            // viewModel.isWeightShow.getValue()
            java.lang.Boolean cVMIsWeightShowGetValue = cVMIsWeightShow.getValue();


            cVM.onWeightShowChange((!(cVMIsWeightShowGetValue)));
          }
        }
        break;
      }
      case 7: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {


          // viewModel.isFeedTimeShow
          cVMIsFeedTimeShow = cVM.isFeedTimeShow();

          boolean cVMIsFeedTimeShowJavaLangObjectNull = (cVMIsFeedTimeShow) != (null);
          if (cVMIsFeedTimeShowJavaLangObjectNull) {


            // viewModel.isFeedTimeShow.getValue()
            java.lang.Boolean cVMIsFeedTimeShowGetValue = cVMIsFeedTimeShow.getValue();


            cVM.onFeedTimeShowChange((!(cVMIsFeedTimeShowGetValue)));
          }
        }
        break;
      }
      case 3: {
        // viewModel != null
        cVMJavaLangObjectNull = (cVM) != (null);
        if (cVMJavaLangObjectNull) {


          // viewModel.isSpicyShow
          cVMIsSpicyShow = cVM.isSpicyShow();

          boolean cVMIsSpicyShowJavaLangObjectNull = (cVMIsSpicyShow) != (null);
          if (cVMIsSpicyShowJavaLangObjectNull) {


            // viewModel.isSpicyShow.getValue()
            java.lang.Boolean cVMIsSpicyShowGetValue = cVMIsSpicyShow.getValue();


            cVM.onSpicyShowChange((!(cVMIsSpicyShowGetValue)));
          }
        }
        break;
      }
    }
  }
}
