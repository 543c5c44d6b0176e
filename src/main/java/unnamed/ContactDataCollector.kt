/*
 * Collects phone numbers from contact data rows into lists keyed by raw contact id, called once
 * per cursor row.
 */
package unnamed

import android.database.Cursor
import android.provider.ContactsContract
import android.util.SparseArray
import com.simplemobiletools.commons.extensions.getIntValue
import com.simplemobiletools.commons.extensions.getStringValue

class ContactDataCollector(val contacts: SparseArray<ArrayList<String>>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val id = cursor.getIntValue(ContactsContract.Data.RAW_CONTACT_ID)
        val number = cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.NUMBER)
        // Rows without a number are skipped, so an id whose rows all lack one gets no list at all.
        if (number != null) {
            // The list is created on the first number for an id, and duplicates are kept: two rows
            // with "123" under id 5 give [123, 123].
            if (contacts[id] == null) {
                contacts.put(id, ArrayList())
            }

            contacts[id].add(number)
        }
    }
}
