/*
 * Holds one of two save actions, chosen by which constructor built it and recorded in stage. Both
 * constructors store their arguments in shared fields typed Any, which run casts back according to
 * stage. Stage 0 resets the owner, reads the name and include-tag text, and launches a
 * LoadCalendarAction in the target's scope with a TagFilterAction built from the remaining states.
 * Stage 1 copies the SubscriptionRule with the edited fields and passes the copy to the click
 * action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import androidx.compose.runtime.MutableState as SettableValue

class RuleSaveTask : Action {
    /**
     * Selects the branch in run: 0 for the RuleOwner constructor, 1 for the SubscriptionRule
     * constructor.
     */
    val stage: Int

    constructor(
        owner: RuleOwner,
        target: RuleTarget,
        nameFlow: SettableValue<*>,
        includeTagsFlow: SettableValue<*>,
        scope: CoroutineScope,
        excludeTagsFlow: SettableValue<*>,
        enabledFlow: FeedbackHost,
    ) {
        stage = 0
        this.owner = owner
        this.target = target
        this.nameFlow = nameFlow
        this.includeTagsFlow = includeTagsFlow
        this.scope = scope
        this.excludeTagsFlow = excludeTagsFlow
        this.enabledFlow = enabledFlow
    }

    constructor(
        owner: ClickAction,
        target: SubscriptionRule,
        nameFlow: SettableValue<*>,
        includeTagsFlow: SettableValue<*>,
        excludeTagsFlow: SettableValue<*>,
        descriptionFlow: SettableValue<*>,
        enabledFlow: SettableValue<*>,
    ) {
        stage = 1
        this.owner = owner
        this.target = target
        this.nameFlow = nameFlow
        this.includeTagsFlow = includeTagsFlow
        this.excludeTagsFlow = excludeTagsFlow
        // In stage 1 the description state is kept in the scope field and read back from it in
        // run.
        this.scope = descriptionFlow
        this.enabledFlow = enabledFlow
    }

    val owner: Any
    val target: Any
    val nameFlow: SettableValue<*>
    val includeTagsFlow: SettableValue<*>
    val excludeTagsFlow: SettableValue<*>
    val scope: Any
    val enabledFlow: Any

    override fun run() {
        when (stage) {
            0 -> {
                // These casts hold only for objects stored by the stage 0 constructor, and they
                // throw on any other type.
                val ruleOwner = owner as RuleOwner
                val ruleTarget = target as RuleTarget
                val taskScope = scope as CoroutineScope
                val feedback = enabledFlow as FeedbackHost
                RuleOwner.reset(ruleOwner)
                // Both states must hold a String at the moment run is called, otherwise the cast
                // throws.
                val lhs = nameFlow.value as String
                val value = includeTagsFlow.value as String
                val location = TagFilterAction(includeTagsFlow, taskScope, excludeTagsFlow, feedback, 0)
                val scope = Objects2.scopeOf(ruleTarget)
                scope.launch(block = LoadCalendarAction(ruleTarget, lhs, value, location, null, 22))
            }
            else -> {
                val action = owner as ClickAction
                val rule = target as SubscriptionRule
                val s = (nameFlow.value as String).trim()
                // A name of " a " becomes "a", and a blank or empty name becomes null.
                val value = if (s.length > 0) s else null
                @Suppress("UNCHECKED_CAST")
                val includeTags = (includeTagsFlow.value as Set<String>).toList()
                @Suppress("UNCHECKED_CAST")
                val excludeTags = (excludeTagsFlow.value as Set<String>).toList()
                val description = (scope as SettableValue<*>).value as String?
                val enabled = (enabledFlow as SettableValue<*>).value as Boolean?

                action.invoke(
                    rule.copy(
                        name = value,
                        includeTags = includeTags,
                        excludeTags = excludeTags,
                        description = description,
                        enabled = enabled,
                    )
                )
            }
        }
    }
}
