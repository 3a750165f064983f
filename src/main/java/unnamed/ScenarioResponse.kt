package unnamed

/** The answer of FeedApi.fetchBotScenario; nothing reads its fields yet. */
class ScenarioResponse
