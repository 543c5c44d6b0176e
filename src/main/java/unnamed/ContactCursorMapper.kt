/*
 * Reads the cursor's current contacts data row and appends at most one SimpleContact to the shared
 * list. Structured-name rows give a contact named from the name parts, organization rows give one
 * named from company and job title, and rows of other mimetypes add nothing. Every added contact
 * starts with empty phone, email and address lists. One person can therefore be added twice, once
 * for each kind of row, with the same rawId and id.
 */
package unnamed

import android.database.Cursor
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.text.TextUtils

import com.simplemobiletools.commons.extensions.getIntValue
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.models.PhoneNumber
import com.simplemobiletools.commons.models.SimpleContact

class ContactCursorMapper(private val contacts: ArrayList<SimpleContact>,
                          private val startNameWithSurname: Boolean) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) { fun getName(cur: Cursor): String {
        val prefix = cur.getStringValue(StructuredName.PREFIX) ?: ""
        val firstName = cur.getStringValue(StructuredName.GIVEN_NAME) ?: ""
        val middleName = cur.getStringValue(StructuredName.MIDDLE_NAME) ?: ""
        val surname = cur.getStringValue(StructuredName.FAMILY_NAME) ?: ""
        val suffix = cur.getStringValue(StructuredName.SUFFIX) ?: ""

        // The result is empty when the given, middle and family names are all empty, even if a
        // prefix or suffix is set. For example, prefix "Dr" alone gives "" and no contact is
        // added.
        return if (firstName.isNotEmpty() || middleName.isNotEmpty() || surname.isNotEmpty()) {
            // With prefix Dr, given Ann and family Lee, the surname-first order gives "Dr Lee Ann"
            // and the other order gives "Dr Ann Lee".
            val names = if (startNameWithSurname) {
                arrayListOf(prefix, surname, middleName, firstName, suffix)
            } else {
                arrayListOf(prefix, firstName, middleName, surname, suffix)
            }

            // Empty parts are dropped first, so the join never leaves doubled or edge spaces.
            val names2 = names.filter { it.isNotEmpty() }
            TextUtils.join(" ", names2)
        } else {
            ""
        }
    }

        fun getCompany(cursor: Cursor): String {
            val company = cursor.getStringValue(Organization.COMPANY) ?: ""
            val jobTitle = cursor.getStringValue(Organization.TITLE) ?: ""

            if (company.isEmpty() && jobTitle.isEmpty()) {
                return ""
            }

            // The trim removes the separator when one part is empty. Company "Acme" with no title
            // gives "Acme", not "Acme ".
            return "$company $jobTitle".trim()
        }

        val rawId = cursor.getIntValue(Data.RAW_CONTACT_ID)
        val id = cursor.getIntValue(Data.CONTACT_ID)
        val mimetype = cursor.getStringValue(Data.MIMETYPE)
        // The thumbnail URI is read for every mimetype, and a null value becomes an empty string.
        val photoUri = cursor.getStringValue(CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI) ?: ""

        if (mimetype == StructuredName.CONTENT_ITEM_TYPE) {
            val name = getName(cursor)
            val phoneNumbers = ArrayList<PhoneNumber>()
            val emails = ArrayList<String>()
            val addresses = ArrayList<String>()
            if (name.isNotEmpty()) {
                val contact = SimpleContact(rawId, id, name, photoUri, phoneNumbers, emails, addresses)
                contacts.add(contact)
            }
        }

        // a company row with a company name or job title is inserted as a contact too
        if (mimetype == Organization.CONTENT_ITEM_TYPE) {
            val company = getCompany(cursor)
            val phoneNumbers = ArrayList<PhoneNumber>()
            val emails = ArrayList<String>()
            val addresses = ArrayList<String>()
            if (company.isNotEmpty()) {
                val contact = SimpleContact(rawId, id, company, photoUri, phoneNumbers, emails, addresses)
                contacts.add(contact)
            }
        } }
}
