/*
 * Inserts and at once removes one contact and one group in the contacts database, leaving no row
 * behind.
 */
package unnamed

import com.simplemobiletools.commons.databases.ContactsDatabase
import com.simplemobiletools.commons.helpers.getEmptyLocalContact
import com.simplemobiletools.commons.models.contacts.Group

class ContactsCleanupTask : Runnable {

    // Writes and then deletes a placeholder contact and group with fixed ids.
    override fun run() {
        // The id here must equal the id passed to deleteContactId below, or the inserted row would
        // stay; the !! on db throws if the database was never opened.
        val privateProfileContact = getEmptyLocalContact().apply { id = 1000000 }
        ContactsDatabase.db!!.ContactsDao().apply {
            insertOrUpdate(privateProfileContact)
            deleteContactId(1000000)
        }

        val privateProfileGroup = Group(10000L, "")
        ContactsDatabase.db!!.GroupsDao().apply {
            insertOrUpdate(privateProfileGroup)
            deleteGroupId(10000L)
        }
    }
}
