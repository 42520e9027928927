/*
 * Declares no members; it only gives ScopeBase a distinct content-scope type.
 */
package app.core;

public interface ContentScope extends ScopeBase {
}
