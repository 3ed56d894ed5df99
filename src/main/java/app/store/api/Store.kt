/*
 * Contract for saving and loading one MenuGroup; read may yield null.
 */
package app.store.api

import app.mine.model.MenuGroup

interface Store {

    fun read(): MenuGroup?

    fun write(menuGroup: MenuGroup): Boolean

}
