// A stand-in for the annotation that no reachable registry version has: a marker with no members.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;

@Documented
public @interface ResultIgnorabilityUnspecified {
}
