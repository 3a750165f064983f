/*
 * Runs one of three collection jobs for a CommunityFeedViewModel, chosen by variant. Variant 0
 * collects a ChannelFlow built over the repository's channels using a ChannelCollector. Variant 1
 * collects the settings flow, reshaped by SettingTransform, using a SettingCollector. Variant 2
 * collects the "realtime" EventFlow from the owner's event source through a FlowAdapter, using an
 * EventCollector. invoke builds a fresh instance through create and starts it with invokeSuspend,
 * and label then decides whether a call starts the collection or finishes after it.
 */
package unnamed

import kotlin.coroutines.Continuation

// Several coroutine bodies share this class; variant picks the one that runs.
class ChannelSyncCoroutine(owner: CommunityFeedViewModel, continuation: Continuation<*>?, variant: Int) : ung(2, continuation), da7 {
    /**
     * Stays 0 until the first run and is set to 1 just before the collection call, so a later
     * resume finishes instead of starting a second collection.
     */
    var label: Int = 0
    val variant: Int = variant
    val owner: CommunityFeedViewModel = owner

    /**
     * The incoming value is not kept, because each copy depends only on owner and variant; any
     * variant other than 0 or 1 is rebuilt as variant 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val variant = variant
        val owner = owner
        when (variant) {
            0 -> return ChannelSyncCoroutine(owner, completion, 0)
            1 -> return ChannelSyncCoroutine(owner, completion, 1)
            else -> return ChannelSyncCoroutine(owner, completion, 2)
        }
    }

    /**
     * p1 is cast only to check its type (hn4 for variants 0 and 1, UpdateEnvelope for 2) and is
     * then handed to create, which discards it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = variant
        val unit = aih.a
        when (variant) {
            0 -> return (create(p1 as hn4, p2 as Continuation<*>) as ChannelSyncCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as hn4, p2 as Continuation<*>) as ChannelSyncCoroutine).invokeSuspend(unit)
            else -> return (create(p1 as UpdateEnvelope, p2 as Continuation<*>) as ChannelSyncCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = variant
        var outcome: Any? = aih.a
        val suspended = in4.COROUTINE_SUSPENDED
        val owner = owner
        when (variant) {
            0 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val channels = owner.repository.channels
                    val flow = ChannelFlow(25, channels, owner)
                    val collector = ChannelCollector(owner, null, 11)
                    label = 1
                    // A suspending collection returns the COROUTINE_SUSPENDED marker so the caller
                    // waits. A collection that returns directly, or a resume with label 1, ends
                    // with aih.a. Any other label reports the resume-before-invoke message and
                    // yields null.
                    if (qwj.j(flow, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val settingsFlow = qwj.C(owner.settings, SettingTransform(2, owner, null))
                    val collector = SettingCollector(owner, null, 27)
                    label = 1
                    if (qwj.j(settingsFlow, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val source = owner.eventSource
                    val eventFlow = EventFlow(source, "realtime", null, 7)
                    val adapter = FlowAdapter(eventFlow, 16)
                    val collector = EventCollector(owner, 26)
                    label = 1
                    if (adapter.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
