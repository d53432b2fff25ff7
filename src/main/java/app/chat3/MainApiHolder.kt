/*
 * Wraps a CoreApi so callers like ParamsFetch reach mainApi through one object.
 */
package app.chat3

import app.api.CoreApi

class MainApiHolder(val mainApi: CoreApi)
