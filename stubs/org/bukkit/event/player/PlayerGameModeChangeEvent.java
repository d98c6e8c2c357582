// Stand-in
package org.bukkit.event.player;
public class PlayerGameModeChangeEvent extends org.bukkit.event.Event {}
