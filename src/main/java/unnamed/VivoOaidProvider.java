/*
 * Reads an OAID from a fixed content provider URI and keeps it in the inherited oaid field, which
 * getOaid returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;

public class VivoOaidProvider extends OaidSupplier{

    @SuppressLint({"LINT_TYPE", "StaticFieldLeak"})
    @Override
    protected void readOaid(final InitCallback callback) {
        @SuppressLint("LINT_TYPE")
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        Cursor cursor = context.getContentResolver().query(uri, null,
                null, null, null);
        // The value comes from the first row's "value" column. With no cursor, no row or no such
        // column, the previous oaid stays, and the callback is not invoked here.
        if (cursor != null) {
            if (cursor.moveToNext()){
                int index = cursor.getColumnIndex("value");
                if (index >= 0) {
                    oaid = cursor.getString(index);
                }
            }
            cursor.close();
        }
    }

    @Override
    public String getOaid() {
        return oaid;
    }
}
