package address;

import android.os.Message;

import com.lib.model.room.database.AppDatabase;
import com.lib.model.room.entity.AddressEntity;
import com.module.base.widgets.address.AddressSelector;

import java.util.List;

/**
 * Reads the counties of one city from the address table and hands them to the selector's handler
 * as message 2.
 */
public final class CountyLoader implements Runnable {
    private final AddressSelector selector;
    private final String cityCode;

    public CountyLoader(AddressSelector selector, String cityCode) {
        this.selector = selector;
        this.cityCode = cityCode;
    }

    @Override
    public void run() {
        List<AddressEntity> list = AppDatabase.getInstance().addressDao().getCountyList(cityCode);
        selector.handler.sendMessage(Message.obtain(selector.handler, 2, list));
    }
}
