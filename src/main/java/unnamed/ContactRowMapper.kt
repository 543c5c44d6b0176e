/*
 * Builds one Contact per cursor row and stores it in the shared sparse array under the row's raw
 * contact ID, skipping rows whose account is in the excluded set. Name parts are read only when
 * the mapper's MIME type is the structured-name type. Photo, star, contact ID and ringtone columns
 * are read only when not collecting duplicates. Every list field starts empty. The instance is
 * called as a function, once per row, by whatever iterates the cursor.
 */
package unnamed

import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.util.SparseArray
import com.simplemobiletools.commons.extensions.getIntValue
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.models.PhoneNumber
import com.simplemobiletools.commons.models.contacts.Address
import com.simplemobiletools.commons.models.contacts.Contact
import com.simplemobiletools.commons.models.contacts.Email
import com.simplemobiletools.commons.models.contacts.Event
import com.simplemobiletools.commons.models.contacts.Group
import com.simplemobiletools.commons.models.contacts.IM
import com.simplemobiletools.commons.models.contacts.Organization

class ContactRowMapper(private val excludedAccounts: HashSet<String>, private val mimeType: String, private val gettingDuplicates: Boolean, private val contacts: SparseArray<Contact>) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val accountName = cursor.getStringValue(RawContacts.ACCOUNT_NAME) ?: ""
        val accountType = cursor.getStringValue(RawContacts.ACCOUNT_TYPE) ?: ""
        // Exclusion keys have the form "name:type". A null account name and a null type both
        // become empty, giving the key ":".
        val key = "$accountName:$accountType"
        if (!excludedAccounts.contains(key)) {
            val rawId = cursor.getIntValue(Data.RAW_CONTACT_ID)
            var prefix = ""
            var firstName = ""
            var middleName = ""
            var surname = ""
            var suffix = ""
            // For any other MIME type the five name parts stay as empty strings.
            if (mimeType == StructuredName.CONTENT_ITEM_TYPE) {
                prefix = cursor.getStringValue(StructuredName.PREFIX) ?: ""
                firstName = cursor.getStringValue(StructuredName.GIVEN_NAME) ?: ""
                middleName = cursor.getStringValue(StructuredName.MIDDLE_NAME) ?: ""
                surname = cursor.getStringValue(StructuredName.FAMILY_NAME) ?: ""
                suffix = cursor.getStringValue(StructuredName.SUFFIX) ?: ""
            }

            var photoUri = ""
            var thumbnailUri = ""
            var customRingtone: String? = null
            var starred = 0
            var contactId = 0
            // When gettingDuplicates is true these columns are not read. Both URIs stay empty,
            // starred and contactId stay 0, and customRingtone stays null.
            if (!gettingDuplicates) {
                photoUri = cursor.getStringValue(CommonDataKinds.Contactables.PHOTO_URI) ?: ""
                starred = cursor.getIntValue(CommonDataKinds.Contactables.STARRED)
                contactId = cursor.getIntValue(CommonDataKinds.Contactables.CONTACT_ID)
                thumbnailUri = cursor.getStringValue(CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI) ?: ""
                customRingtone = cursor.getStringValue(CommonDataKinds.Contactables.CUSTOM_RINGTONE)
            }

            val phoneNumbers = ArrayList<PhoneNumber>()
            val emails = ArrayList<Email>()
            val addresses = ArrayList<Address>()
            val events = ArrayList<Event>()
            val notes = ""
            val groups = ArrayList<Group>()
            val organization = Organization("", "")
            val websites = ArrayList<String>()
            val IMs = ArrayList<IM>()

            // The empty string after the suffix and the null after the thumbnail URI are the same
            // fixed values for every row. The mapper's own MIME type, not a per-row value, is
            // stored on the contact.
            val contact = Contact(rawId, prefix, firstName, middleName, surname, suffix, "", photoUri,
                    phoneNumbers, emails, addresses, events, accountName, starred, contactId, thumbnailUri,
                    null, notes, groups, organization, websites, IMs, mimeType, customRingtone)

            // put replaces any existing entry, so a later row with the same raw ID overwrites the
            // contact built from an earlier row.
            contacts.put(rawId, contact)
        }
    }
}
