// Stand-in of a Bukkit server's player (not the real server): a name, a set of permission nodes, the messages sent to it.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;

public class StandInPlayer implements Player {

    private final String name;
    private final Set<String> nodes;
    private final List<String> messages = new ArrayList<>();

    public StandInPlayer(String name, Collection<String> nodes) {
        this.name = name;
        this.nodes = new HashSet<>(nodes);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public boolean hasPermission(String node) {
        return nodes.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
