/*
 * Empty marker type; Hilt_FbMessaging casts its generated component to it before injecting.
 */
package io.taltarel.app.domain;

public interface FbMessaging_GeneratedInjector {
}
