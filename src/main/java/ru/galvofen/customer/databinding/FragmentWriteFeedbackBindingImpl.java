/*
 * Keeps the views of a feedback form in step with a WriteFeedbackViewModel and sends user input
 * back to it. Each LiveData the view model exposes is observed under a slot number from 0 to 7. A
 * change in a slot sets that slot's bit in mDirtyFlags; setViewModel sets bit 8 and invalidateAll
 * sets bit 9, and each of these then asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit: card descriptions, card visibility
 * and text fields. Clicks reach _internalCallbackOnClick through small listeners carrying source
 * ids 1 to 5, and edits in the text fields flow back through five InverseBindingListener fields
 * that write into the view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

/**
 * Binds thirteen mapped views: twelve passed to the superclass constructor plus the root
 * ConstraintLayout. It implements the click Listener interface, so every bound click comes back
 * here with a numeric source id.
 */
public class FragmentWriteFeedbackBindingImpl extends FragmentWriteFeedbackBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that get no binding expression but
     * must still be found. anchor goes to slot 11 and actionLayout to slot 12, the two slots the
     * private constructor reads for those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 11);
        sViewsWithIds.put(R.id.actionLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 4: the request-subject card's click, which calls showRequestSubjectPicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 5: the btnSelect click, which calls sendFeedback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 3: the direction card's click, which calls showDirectionPicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 1: the gym card's click, which calls showGymPicker; mCallback10 carries id 2 for
     * the request-type card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Entry point for inflation: mapBindings walks the root view's hierarchy once and returns the
     * views by slot, which the private constructor then unpacks.
     */
    public FragmentWriteFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12; slot 0 is the root layout and slots 11 and
        // 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWriteFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of LiveData observer slots, matching local field ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 8
            , (ru.galvofen.customer.widgets.ActionCard) bindings[7]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[8]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[4]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[2]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[1]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[3]
            );
        // Clears the tags that located each bound view during mapping.
        this.acDirection.setTag(null);
        this.acGym.setTag(null);
        this.acRequestSubject.setTag(null);
        this.acRequestType.setTag(null);
        this.btnSelect.setTag(null);
        this.etMessage.setTag(null);
        this.etcEmail.setTag(null);
        this.etcFirstName.setTag(null);
        this.etcLastName.setTag(null);
        this.etcPhone.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; it is kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback10 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback12 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        mCallback13 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 5);
        mCallback11 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        // The source id, not the field name, decides the action: ids 1 to 5 select the cases in
        // _internalCallbackOnClick.
        mCallback9 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Runs last so the five click listeners above exist before the first pass attaches them.
        // The five InverseBindingListener fields are instance initialisers and are already set by
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any other pending bits, which is enough
                // because 0x200 alone selects every section. During construction it also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The rebind is scheduled rather than run inline, so several changes in a row can collapse
        // into one executeBindings pass.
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

    /**
     * Only variable id 2, the viewModel, is known; the return tells the caller whether the id was
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted, and the
            // next pass then binds null or empty values and drops all LiveData observers.
            setViewModel((ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel) variable);
        }
        else {
            // Unknown ids are ignored, with false returned instead of an exception.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then marks bit 8 (0x100), which every section mask contains. The next
     * pass therefore re-reads all eight LiveData from the new model and moves the observers over
     * to them.
     */
    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so bits already pending from LiveData changes are kept.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that property 2, the viewModel variable, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so slot numbers here and there must agree. A
     * true return marks the change as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order: 0 message, 1 gym, 2 available directions, 3 request subject, 4 request type,
        // 5 available subjects, 6 profile, 7 direction; each cast follows it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailableDirections((androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.SimpleData>>) object, fieldId);
            case 3 :
                return onChangeViewModelRequestSubject((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestType((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 5 :
                return onChangeViewModelAvailableSubjects((androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.SimpleData>>) object, fieldId);
            case 6 :
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
            case 7 :
                return onChangeViewModelDirection((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * Marks bit 0 only when fieldId is 0, the id used for a whole-value change; any other id
     * leaves the flags alone and returns false. The seven handlers below follow the same pattern
     * for bits 1 to 7.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelGym, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableDirections(androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.SimpleData>> ViewModelAvailableDirections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestSubject(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelRequestSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestType(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelRequestType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableSubjects(androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.SimpleData>> ViewModelAvailableSubjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 covers all four contact fields, so one profile change refreshes email, both names and
     * phone together.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirection(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Bits 0 to 9 of the snapshot pick which sections run.
     * While computing, the pass adds higher bits (0x400 to 0x200000) to the local copy only,
     * recording whether each read value was null, so the later name reads and view writes can pick
     * a branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot mix two models in
        // one update.
        ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;
        ru.galvofen.customer.models.SimpleData viewModelGymGetValue = null;
        // Starts at 0, which equals View.VISIBLE; it is applied only when its own section ran and
        // overwrote it.
        int viewModelAvailableDirectionsGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelAvailableDirectionsGetValueNotNull = false;
        boolean viewModelRequestSubjectGetValueNotNull = false;
        ru.galvofen.customer.models.SimpleData viewModelRequestTypeGetValue = null;
        java.util.ArrayList<ru.galvofen.customer.models.SimpleData> viewModelAvailableDirectionsGetValue = null;
        java.lang.String lastName = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelRequestSubject = null;
        java.lang.String gymName = null;
        boolean viewModelGymGetValueNotNull = false;
        ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.SimpleData>> viewModelAvailableSubjects = null;
        androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
        java.lang.String textVieweTxtRequestSubject = null;
        ru.galvofen.customer.models.SimpleData viewModelRequestSubjectGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelRequestType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String gymDescriptionText = null;
        java.util.ArrayList<ru.galvofen.customer.models.SimpleData> viewModelAvailableSubjectsGetValue = null;
        int viewModelAvailableSubjectsGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelAvailableSubjectsGetValueNotNull = false;
        boolean viewModelRequestTypeGetValueNotNull = false;
        ru.galvofen.customer.models.SimpleData viewModelDirectionGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelDirection = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelGym = null;
        java.lang.String firstName = null;
        java.lang.String phone = null;
        boolean viewModelDirectionGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.SimpleData>> viewModelAvailableDirections = null;
        java.lang.String textVieweTxtRequestType = null;
        java.lang.String textVieweTxtDirection = null;
        java.lang.String email = null;
        java.lang.String message = null;

        // 0x3ff covers bits 0 to 9; with none of them set, nothing is read and every mask check
        // below fails.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 9 (full refresh), bit 8 (new view model) or bit 0 (message changed).
            // For example, a message change alone gives 0x001, and 0x001 & 0x301 is non-zero, so
            // this section runs. The gym section's 0x001 & 0x302 is zero, so that section is
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registers an observer on this LiveData under slot 0, replacing any observer
                    // on a previous instance; passing null, when there is no view model, only
                    // drops the old one.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        message = viewModelMessage.getValue();
                    }
            }
            // Slot 1: the chosen gym; its value decides between showing the gym's name and an
            // empty description.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gym
                        viewModelGym = viewModel.getGym();
                    }
                    updateLiveDataRegistration(1, viewModelGym);


                    if (viewModelGym != null) {
                        // read viewModel.gym.getValue()
                        viewModelGymGetValue = viewModelGym.getValue();
                    }


                    // read viewModel.gym.getValue() != null
                    viewModelGymGetValueNotNull = (viewModelGymGetValue) != (null);
                // Records the null test as a branch bit: 0x80000 when a gym is set, otherwise
                // 0x40000. Only 0x80000 is checked later, to read the name.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelGymGetValueNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Slot 2: the list of available directions, which controls whether the direction card
            // is shown.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableDirections
                        viewModelAvailableDirections = viewModel.getAvailableDirections();
                    }
                    updateLiveDataRegistration(2, viewModelAvailableDirections);


                    if (viewModelAvailableDirections != null) {
                        // read viewModel.availableDirections.getValue()
                        viewModelAvailableDirectionsGetValue = viewModelAvailableDirections.getValue();
                    }


                    // read viewModel.availableDirections.getValue() != null
                    viewModelAvailableDirectionsGetValueNotNull = (viewModelAvailableDirectionsGetValue) != (null);
                // Branch bit 0x800 marks a list present and 0x400 none. Visibility depends only on
                // null, so an empty list still shows the card as VISIBLE, while no list hides it
                // with GONE, which also frees its layout space.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelAvailableDirectionsGetValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.availableDirections.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelAvailableDirectionsGetValueViewVISIBLEViewGONE = (viewModelAvailableDirectionsGetValueNotNull) ? (View.VISIBLE) : (View.GONE);
            }
            // Slot 3: the chosen request subject; branch bit 0x2000 below means a subject is set.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestSubject
                        viewModelRequestSubject = viewModel.getRequestSubject();
                    }
                    updateLiveDataRegistration(3, viewModelRequestSubject);


                    if (viewModelRequestSubject != null) {
                        // read viewModel.requestSubject.getValue()
                        viewModelRequestSubjectGetValue = viewModelRequestSubject.getValue();
                    }


                    // read viewModel.requestSubject.getValue() != null
                    viewModelRequestSubjectGetValueNotNull = (viewModelRequestSubjectGetValue) != (null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelRequestSubjectGetValueNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Slot 4: the chosen request type; branch bit 0x8000 below means a type is set.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestType
                        viewModelRequestType = viewModel.getRequestType();
                    }
                    updateLiveDataRegistration(4, viewModelRequestType);


                    if (viewModelRequestType != null) {
                        // read viewModel.requestType.getValue()
                        viewModelRequestTypeGetValue = viewModelRequestType.getValue();
                    }


                    // read viewModel.requestType.getValue() != null
                    viewModelRequestTypeGetValueNotNull = (viewModelRequestTypeGetValue) != (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelRequestTypeGetValueNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Slot 5: the list of available subjects, which shows or hides the request-subject
            // card the same way directions do for the direction card.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableSubjects
                        viewModelAvailableSubjects = viewModel.getAvailableSubjects();
                    }
                    updateLiveDataRegistration(5, viewModelAvailableSubjects);


                    if (viewModelAvailableSubjects != null) {
                        // read viewModel.availableSubjects.getValue()
                        viewModelAvailableSubjectsGetValue = viewModelAvailableSubjects.getValue();
                    }


                    // read viewModel.availableSubjects.getValue() != null
                    viewModelAvailableSubjectsGetValueNotNull = (viewModelAvailableSubjectsGetValue) != (null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelAvailableSubjectsGetValueNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.availableSubjects.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelAvailableSubjectsGetValueViewVISIBLEViewGONE = (viewModelAvailableSubjectsGetValueNotNull) ? (View.VISIBLE) : (View.GONE);
            }
            // Slot 6: the profile whose values fill the four contact fields.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    updateLiveDataRegistration(6, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }


                    // With no profile, all four strings stay null and the fields below are set to
                    // null rather than keeping their old text.
                    if (viewModelProfileGetValue != null) {
                        // read viewModel.profile.getValue().getLastName()
                        lastName = viewModelProfileGetValue.getLastName();
                        // read viewModel.profile.getValue().getEmail()
                        email = viewModelProfileGetValue.getEmail();
                        // read viewModel.profile.getValue().getPhone()
                        phone = viewModelProfileGetValue.getPhone();
                        // read viewModel.profile.getValue().getFirstName()
                        firstName = viewModelProfileGetValue.getFirstName();
                    }
            }
            // Slot 7: the chosen direction; branch bit 0x200000 below means one is set.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.direction
                        viewModelDirection = viewModel.getDirection();
                    }
                    updateLiveDataRegistration(7, viewModelDirection);


                    if (viewModelDirection != null) {
                        // read viewModel.direction.getValue()
                        viewModelDirectionGetValue = viewModelDirection.getValue();
                    }


                    // read viewModel.direction.getValue() != null
                    viewModelDirectionGetValueNotNull = (viewModelDirectionGetValue) != (null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelDirectionGetValueNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0 && viewModelGymGetValue != null) {

                // read viewModel.gym.getValue().getName()
                gymName = viewModelGymGetValue.getName();
        }
        // Names are read only when the branch bit says a value exists; the extra null check
        // repeats the test the bit came from.
        if ((dirtyFlags & 0x200000L) != 0 && viewModelDirectionGetValue != null) {

                // read viewModel.direction.getValue().getName()
                textVieweTxtDirection = viewModelDirectionGetValue.getName();
        }
        if ((dirtyFlags & 0x2000L) != 0 && viewModelRequestSubjectGetValue != null) {

                // read viewModel.requestSubject.getValue().getName()
                textVieweTxtRequestSubject = viewModelRequestSubjectGetValue.getName();
        }
        if ((dirtyFlags & 0x8000L) != 0 && viewModelRequestTypeGetValue != null) {

                // read viewModel.requestType.getValue().getName()
                textVieweTxtRequestType = viewModelRequestTypeGetValue.getName();
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            // an unset value shows an empty description
            textVieweTxtRequestSubject = viewModelRequestSubjectGetValueNotNull ? textVieweTxtRequestSubject : "";
            this.acRequestSubject.setDescriptionText(textVieweTxtRequestSubject);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Same rule as for the subject. Example: requestType holding null gives branch bit
            // 0x4000, so the name is never read and the card's description becomes "".
            textVieweTxtRequestType = viewModelRequestTypeGetValueNotNull ? textVieweTxtRequestType : "";
            this.acRequestType.setDescriptionText(textVieweTxtRequestType);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // gymName stays null when the name read was skipped, but then
            // viewModelGymGetValueNotNull is false and "" is used instead.
            gymDescriptionText = viewModelGymGetValueNotNull ? gymName : "";
            this.acGym.setDescriptionText(gymDescriptionText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            textVieweTxtDirection = viewModelDirectionGetValueNotNull ? textVieweTxtDirection : "";
            this.acDirection.setDescriptionText(textVieweTxtDirection);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Visibility of the subject card follows the available-subjects list, not the chosen
            // subject.
            this.acRequestSubject.setVisibility(viewModelAvailableSubjectsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.acDirection.setVisibility(viewModelAvailableDirectionsGetValueViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh (bit 9), which the constructor's
        // invalidateAll sets before the first pass. setViewModel does not reattach them, which is
        // not needed because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            // Card-to-id pairing: direction 3, gym 1, request subject 4, request type 2, select
            // button 5.
            this.acDirection.setOnClickListener(mCallback11);
            this.acGym.setOnClickListener(mCallback9);
            this.acRequestSubject.setOnClickListener(mCallback12);
            this.acRequestType.setOnClickListener(mCallback10);
            this.btnSelect.setOnClickListener(mCallback13);
            // Only the textAttrChanged listener is passed, so each edit in etMessage calls
            // etMessageandroidTextAttrChanged, which stores the text in viewModel.message.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            // Each EditTextCard gets its own inverse listener, which writes edits back into the
            // matching Profile field.
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcEmail, etcEmailvalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcFirstName, etcFirstNamevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcLastName, etcLastNamevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcPhone, etcPhonevalueTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // If the message read above was null, etMessage is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, message);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Runs on profile changes and on full or model refreshes. The inverse listeners change
            // the Profile in place without calling setValue, so typing in these fields does not
            // itself select this block.
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcEmail, email);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcFirstName, firstName);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcLastName, lastName);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcPhone, phone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by source id. Every case reads mViewModel at click time and does
        // nothing when no view model is bound, so clicks before setViewModel are dropped.
        switch(sourceId) {
            // Request-type card.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;



                // The local copy is both tested and used, so a concurrent setViewModel cannot
                // clear it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // When the view model later changes requestType, slot 4 fires and the card's
                    // description is refreshed.
                    viewModel.showRequestTypePicker();
                }
                break;
            }
            // Request-subject card.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRequestSubjectPicker();
                }
                break;
            }
            // Select button.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // No view values are passed; sendFeedback works from the view model's own
                    // state.
                    viewModel.sendFeedback();
                }
                break;
            }
            // Direction card.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDirectionPicker();
                }
                break;
            }
            // Gym card.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showGymPicker();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etMessage, turning the current text into a String and
        // storing it in viewModel.message.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // viewModelMessage = viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;



            // Without a view model or a message LiveData, the edit is dropped and the typed text
            // is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The write notifies
                    // slot 0, so a rebind follows and writes the same text back to etMessage,
                    // which the text adapter skips when the content is unchanged.
                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etcEmailvalueTextAttrChanged = new InverseBindingListener() {
        // Copies the email card's text into the current Profile. Each step checks for null and
        // stops silently if the model, the LiveData or the profile is missing.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.getValue().getEmail()
            //         is viewModel.profile.getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;
            // viewModelProfile = viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModelProfile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModelProfile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {




                        // The Profile is changed in place through its setter; this path does not
                        // call setValue on viewModel.profile.
                        viewModelProfileGetValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the email listener, ending in setFirstName for the first-name card.
     */
    private InverseBindingListener etcFirstNamevalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.getValue().getFirstName()
            //         is viewModel.profile.getValue().setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;
            // viewModelProfile = viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModelProfile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModelProfile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {




                        viewModelProfileGetValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, ending in setLastName for the last-name card.
     */
    private InverseBindingListener etcLastNamevalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.getValue().getLastName()
            //         is viewModel.profile.getValue().setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;
            // viewModelProfile = viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModelProfile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModelProfile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {




                        viewModelProfileGetValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, ending in setPhone for the phone card.
     */
    private InverseBindingListener etcPhonevalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.getValue().getPhone()
            //         is viewModel.profile.getValue().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel viewModel = mViewModel;
            // viewModelProfile = viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModelProfile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModelProfile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {




                        viewModelProfileGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.gym
        flag 2 (0x4L): viewModel.availableDirections
        flag 3 (0x8L): viewModel.requestSubject
        flag 4 (0x10L): viewModel.requestType
        flag 5 (0x20L): viewModel.availableSubjects
        flag 6 (0x40L): viewModel.profile
        flag 7 (0x80L): viewModel.direction
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
