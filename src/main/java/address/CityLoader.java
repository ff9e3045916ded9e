package address;

import android.os.Message;

import com.lib.model.room.database.AppDatabase;
import com.lib.model.room.entity.AddressEntity;
import com.module.base.widgets.address.AddressSelector;

import java.util.List;

/**
 * Reads the cities of one province from the address table and hands them to the selector's
 * handler as message 1.
 */
public final class CityLoader implements Runnable {
    private final AddressSelector selector;
    private final String provinceCode;

    public CityLoader(AddressSelector selector, String provinceCode) {
        this.selector = selector;
        this.provinceCode = provinceCode;
    }

    @Override
    public void run() {
        List<AddressEntity> list = AppDatabase.getInstance().addressDao().getCityList(provinceCode);
        selector.handler.sendMessage(Message.obtain(selector.handler, 1, list));
    }
}
