/*
 * Wraps a mutable type string; equals and hashCode both use only it, so type must stay fixed while
 * the object is in a hashed collection.
 */
package app.data.records

data class TypeName(var type: String) {

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeName) return false

        if (type != other.type) return false

        return true
    }
}
