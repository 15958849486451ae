package event

/** The first value of an event relay, before anything has happened. */
object InitialEvent
