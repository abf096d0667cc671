// Stand-in of Vault's permission service for building and testing this plug-in; the plug-in only names it.
package net.milkbowl.vault.permission;

public abstract class Permission {
}
