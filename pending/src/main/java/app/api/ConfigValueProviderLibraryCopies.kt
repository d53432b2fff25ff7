// Kinds 9, 10 and 12 of app/api/ConfigValueProvider.kt, library default holders (cache config, config
// instance, logger), cut out of the first commit's file and kept here unchanged. The real libraries are used;
// this file stays out of the build.
package app.api

import app.logging.LoggerHolder
import app.ui.layout.CacheConfigHolder
import app.ui.layout.ConfigHolder

            /**
             * Each branch only reads the holder's current field, and that value becomes the result
             * for its kind. No branch adds logic of its own.
             */
            9 -> {
                CacheConfigHolder.cacheConfig
            }

            10 -> {
                ConfigHolder.instance
            }

            12 -> {
                LoggerHolder.logger
            }
