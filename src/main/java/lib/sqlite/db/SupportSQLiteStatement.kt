package lib.sqlite.db

/** androidx.sqlite's statement under the package Room's generated gallery DAO uses. */
interface SupportSQLiteStatement : androidx.sqlite.db.SupportSQLiteStatement {
    companion object {
        @JvmStatic
        fun wrap(statement: androidx.sqlite.db.SupportSQLiteStatement): SupportSQLiteStatement =
            statement as? SupportSQLiteStatement ?: SupportSQLiteStatementWrapper(statement)
    }
}

private class SupportSQLiteStatementWrapper(statement: androidx.sqlite.db.SupportSQLiteStatement) : SupportSQLiteStatement, androidx.sqlite.db.SupportSQLiteStatement by statement
