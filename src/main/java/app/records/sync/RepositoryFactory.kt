/*
 * Builds a new RecordRepository; the repository's lazy singleton calls it once.
 */
package app.records.sync

internal object RepositoryFactory : (() -> RecordRepository) {
    override fun invoke(): RecordRepository {
        return RecordRepository()
    }
}
