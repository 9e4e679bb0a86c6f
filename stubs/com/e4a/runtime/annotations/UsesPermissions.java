// Stand-in for the missing E4A runtime: names the permissions a component needs in the manifest.
package com.e4a.runtime.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
