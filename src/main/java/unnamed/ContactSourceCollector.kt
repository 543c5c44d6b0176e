/*
 * Turns each row of a contacts cursor into a ContactSource and adds it to the caller-owned sources
 * set, which keeps only one entry for rows that give equal sources.
 */
package unnamed

import android.database.Cursor
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.extensions.getStringValue
import com.simplemobiletools.commons.helpers.ContactsHelper
import com.simplemobiletools.commons.models.contacts.ContactSource

// lambda collecting a contact source from each cursor row
class ContactSourceCollector(
    val contactsHelper: ContactsHelper,
    val sources: HashSet<ContactSource>
) : (Cursor) -> Unit {

    override fun invoke(cursor: Cursor) {
        // Null columns fall back to empty strings, so no source holds a null name or type.
        val accountName = cursor.getStringValue("account_name") ?: ""
        val accountType = cursor.getStringValue("account_type") ?: ""
        // Only this account type takes its shown name from a localized string resource; every
        // other type shows the account name.
        val publicName = if (accountType == "org.telegram.messenger") {
            contactsHelper.context.getString(R.string.telegram)
        } else {
            accountName
        }
        val source = ContactSource(accountName, accountType, publicName)
        sources.add(source)
    }
}
