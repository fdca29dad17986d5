package db.config;

/**
 * An interface to generate a {@link OpenHelper}.
 */
public interface OpenHelperFactory {
    /**
     * Creates the open helper for the given configuration.
     */
    OpenHelper create(sqlite.binding.DatabaseConfig configuration);
}
