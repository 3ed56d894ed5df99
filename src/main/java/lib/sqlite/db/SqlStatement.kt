package lib.sqlite.db

/** androidx.sqlite's compiled statement under the name Room's generated battery DAO (PageDaoImpl) uses. */
interface SqlStatement : androidx.sqlite.db.SupportSQLiteStatement {
    companion object {
        @JvmStatic
        fun wrap(statement: androidx.sqlite.db.SupportSQLiteStatement): SqlStatement =
            statement as? SqlStatement ?: SqlStatementWrapper(statement)
    }
}

private class SqlStatementWrapper(statement: androidx.sqlite.db.SupportSQLiteStatement) : SqlStatement,
    androidx.sqlite.db.SupportSQLiteStatement by statement
