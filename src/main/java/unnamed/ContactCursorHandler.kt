/*
 * Turns one phone-data cursor row into a PhoneNumber and appends it to the SimpleContact in the
 * shared list whose rawId matches, creating an empty contact first if none exists; called once per
 * row, it gathers every number of a raw contact under one entry.
 */
package unnamed

import android.database.Cursor
import android.provider.ContactsContract

import com.simplemobiletools.commons.extensions.getIntValue
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.extensions.normalizePhoneNumber
import com.simplemobiletools.commons.models.PhoneNumber
import com.simplemobiletools.commons.models.SimpleContact

class ContactCursorHandler(val contacts: ArrayList<SimpleContact>) : (Cursor) -> Unit {

    override fun invoke(cursor: Cursor) {
        // Uses DATA4 as stored, else NUMBER normalized; a row with neither is skipped and adds
        // nothing.
        val number = cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.DATA4) ?: cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.NUMBER)?.normalizePhoneNumber() ?: return

        val rawId = cursor.getIntValue(ContactsContract.Data.RAW_CONTACT_ID)
        val contactId = cursor.getIntValue(ContactsContract.Data.CONTACT_ID)
        val type = cursor.getIntValue(ContactsContract.CommonDataKinds.Phone.TYPE)
        val label = cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.LABEL) ?: ""
        val isPrimary = cursor.getIntValue(ContactsContract.CommonDataKinds.Phone.IS_PRIMARY) != 0

        // Linear search on every row, so a rawId already in the list never gets a second entry.
        if (contacts.none { it.rawId == rawId }) {
            val contact = SimpleContact(rawId, contactId, "", "", ArrayList(), ArrayList(), ArrayList())
            contacts.add(contact)
        }

        val phoneNumber = PhoneNumber(number, type, label, number, isPrimary)
        contacts.firstOrNull { it.rawId == rawId }?.phoneNumbers?.add(phoneNumber)
    }
}
