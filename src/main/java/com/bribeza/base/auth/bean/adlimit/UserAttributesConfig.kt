/*
 * Plain holders for the user-attribute config that Gson fills from JSON. Every field has a
 * default, so a key missing from the JSON leaves an empty list, an empty label, null or zero.
 * LimitRegion and OldUser extend Label with a rule block.
 */
package com.bribeza.base.auth.bean.adlimit

/**
 * The asset user_attribute_config.json: which user labels limit the app, and each label's rule.
 */
class UserAttributesConfig {
    var limitLabels: List<String> = emptyList()
    var gpStoreSource: List<String> = emptyList()
    var gpUtmSourceProbability: List<String> = emptyList()
    var gpUtmSource: List<String> = emptyList()
    var userLabel: UserLabel = UserLabel()

    class UserLabel {
        var notGpInstall: Label = Label()
        var limitRegion: LimitRegion = LimitRegion()
        var oldUser: OldUser = OldUser()
        var forbiddenRegion: Label = Label()
    }

    open class Label {
        var common: Common = Common()
    }

    class Common {
        var label: String = ""
        /**
         * Null keeps the computed flag in debug builds; true or false forces that value.
         */
        var debugState: Boolean? = null
    }

    class LimitRegion : Label() {
        var rule: Rule = Rule()

        class Rule {
            var limitMcc: List<String> = emptyList()
        }
    }

    class OldUser : Label() {
        var rule: Rule = Rule()

        class Rule {
            var gpSourceLimit: Int = 0
            var notGpSourceLimit: Int = 0
        }
    }
}
