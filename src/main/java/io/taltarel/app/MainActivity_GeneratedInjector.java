/*
 * Interface with no methods that Hilt_MainActivity casts its generated component to.
 */
package io.taltarel.app;

public interface MainActivity_GeneratedInjector {}
