/*
 * Base binding for a permission layout that receives a container and twelve further views but
 * stores only the container and the confirm text as fields.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionLayoutBinding extends ViewDataBinding {

    /**
     * Holds whatever view the subclass passes first; PermissionLayoutBindingImpl passes slot 7.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView confirmText;


    public PermissionLayoutBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ConstraintLayout container,
                                   ConstraintLayout clPermissionStorage, ImageView icDevice,
                                   ImageView icFile, TextView tvPermissionConfirm,
                                   TextView tvPermissionDevice, TextView tvPermissionDeviceDes,
                                   TextView tvPermissionDeviceNeed, TextView tvPermissionStorage,
                                   TextView tvPermissionStorageDes, TextView tvPermissionStorageNeed,
                                   TextView tvPermissionTips, TextView tvPermissionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // confirmText is filled from the tvPermissionConfirm argument. The other eleven views,
        // including the storage layout, the icons and the title, are not kept.
        this.confirmText = tvPermissionConfirm;
    }

}
