package listener;

import com.lib.model.room.entity.AddressEntity;

/**
 * Called when the address selector settles on a choice. A level not chosen yet is passed as null.
 */
public interface AddressSelectionListener {
    void onAddressSelected(AddressEntity province, AddressEntity city, AddressEntity county);
}
