// Stand-in for the ad service's request options (not served by any registry).
package app.compat;

public final class AdRequestOptions {
}
