package address;

import android.os.Message;

import com.lib.model.room.database.AppDatabase;
import com.lib.model.room.entity.AddressEntity;
import com.module.base.widgets.address.AddressSelector;

import java.util.List;

/**
 * Reads the provinces (entries with an empty parent code) from the address table and hands them
 * to the selector's handler as message 0.
 */
public final class ProvinceLoader implements Runnable {
    private final AddressSelector selector;

    public ProvinceLoader(AddressSelector selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        List<AddressEntity> list = AppDatabase.getInstance().addressDao().getProvinceList("");
        selector.handler.sendMessage(Message.obtain(selector.handler, 0, list));
    }
}
