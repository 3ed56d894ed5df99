package app.data.repository.defaults

/** Home repository defaults: the empty set (nothing cached yet); its callers only create it. */
class EmptyDefaults
