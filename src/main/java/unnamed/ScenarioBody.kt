package unnamed

/** The request body of FeedApi.fetchBotScenario (api/spec/v2/daumbot_scenario); nothing reads its fields yet. */
class ScenarioBody
