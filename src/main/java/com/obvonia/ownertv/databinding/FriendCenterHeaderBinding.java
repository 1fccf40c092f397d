/*
 * Connects a header of four clickable images to a FriendCenterContract.Presenter. The constructor
 * maps five views, builds one click listener per image and marks the binding fully dirty, and
 * executeBindings then attaches those listeners. Each click comes back through
 * _internalCallbackOnClick, which reads the presenter at that moment and calls the matching
 * presenter method, so a later presenter change needs no listener rebind. The dirty bits are
 * shared state guarded by synchronizing on the binding itself.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.im.classify.friendcenter.FriendCenterContract;

public class FriendCenterHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
/**
 * Bit 0x1 marks a presenter change and bit 0x2 a full rebind; the constructor's invalidateAll call
 * replaces this start value with 0x2.
 */
private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
     public final ImageView coverImage;
     /**
      * The three private images are reached only through the click listeners that executeBindings
      * attaches.
      */
     private final ImageView specialDynamicsImage;
     private final ImageView myDynamicsImage;
     private final ImageView visitorsImage;
    /**
     * Read when a click arrives, not when bindings run; while it is null every click is ignored.
     */
    private FriendCenterContract.Presenter presenter;

    public FriendCenterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the root and the four images into slots 0 to 4; each cast below must match the
        // view type in that slot or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specialDynamicsImage = (ImageView) bindings[2];
        this.specialDynamicsImage.setTag(null);
        this.myDynamicsImage = (ImageView) bindings[3];
        this.myDynamicsImage.setTag(null);
        this.visitorsImage = (ImageView) bindings[4];
        this.visitorsImage.setTag(null);
        setRootTag(root);
        // listeners
        specialDynamicsClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The int given to each listener is the source id handed back to _internalCallbackOnClick:
        // 1 cover, 2 special dynamics, 3 my dynamics, 4 visitors.
        visitorsClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        myDynamicsClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        coverClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after all four listeners exist, so the first bind pass attaches real listener
        // objects rather than null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter bit is replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 2 is accepted; any other id returns false so the caller can tell the
            // variable does not belong to this layout.
            switch (variableId) {
        case 2 :
            setPresenter((FriendCenterContract.Presenter) variable);
            variableSet= true;
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setPresenter(FriendCenterContract.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners, since the listeners read the presenter
            // field at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 2 to property-change callbacks registered on this binding before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during the rest
            // of the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendCenterContract.Presenter presenter = this.presenter;
        // Example: after construction the flags are 0x2, so all four listeners are set; a later
        // setPresenter leaves only 0x1 and this block is skipped.
        if (((dirtyFlags & 0x2L) != 0)) {
            this.coverImage.setOnClickListener(coverClickListener);
            this.specialDynamicsImage.setOnClickListener(specialDynamicsClickListener);
            this.myDynamicsImage.setOnClickListener(myDynamicsClickListener);
            this.visitorsImage.setOnClickListener(visitorsClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _sourceId , View view) {
        // The source id comes from the listener that fired; an id outside 1 to 4 does nothing.
        int methodSwitch = _sourceId;
        switch(methodSwitch) {
            case 1: {
                // Copied to a local so the null check and the call use the same reference even if
                // setPresenter runs in between.
                FriendCenterContract.Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onCover();
                }
                break;
            }
            case 2: {
                FriendCenterContract.Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.specielDynamics();
                }
                break;
            }
            case 3: {
                FriendCenterContract.Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.myDynamics();
                }
                break;
            }
            case 4: {
                FriendCenterContract.Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.visitors();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and never replaced, so each full rebind attaches the same
     * objects.
     */
    private  final android.view.View.OnClickListener specialDynamicsClickListener;
    private  final android.view.View.OnClickListener visitorsClickListener;
    private  final android.view.View.OnClickListener myDynamicsClickListener;
    private  final android.view.View.OnClickListener coverClickListener;
    public static FriendCenterHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals and throws with the tag in the
        // message, so only a view carrying this layout's tag is bound.
        if (!"layout/view_friend_center_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new FriendCenterHeaderBinding(bindingComponent, view);
    }
}
