package unnamed

/**
 * The app configuration's remote source that ConfigRepository holds (the component's AppConfigRemoteDataSource(portalApi,
 * endpoints, resultMapper)); ConfigRepository calls none of its members in the first commit.
 */
class ConfigSource
