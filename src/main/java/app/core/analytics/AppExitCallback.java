/*
 * An AppExitListener that adds no code of its own.
 */
package app.core.analytics;

import app.lib.support.lifecycle.AppExitListener;

class AppExitCallback implements AppExitListener {
}
