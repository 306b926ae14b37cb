/*
 * Lists games with a pull-to-refresh gesture and opens GameDetailsFragment for the chosen game.
 * The view model loads the list. A row tap or the row's action button calls selectGame. The
 * fragment answers the selectedGame event by launching the details host with the game as JSON,
 * then clears the event. A local broadcast for a successful registration reloads the list; its
 * receiver is registered in onCreateView and removed in onDestroyView.
 */
package ru.galvofen.customer.screens.games.gameList

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentGameListBinding
import ru.galvofen.customer.databinding.ItemGameBinding
import ru.galvofen.customer.models.Game
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.games.gameDetails.GameDetailsFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class GameListFragment : BaseFragment() {

    private lateinit var binding: FragmentGameListBinding
    private lateinit var viewModel: GameListViewModel

    /**
     * Built before the view exists; its listeners read viewModel, which onCreateView assigns
     * before the adapter is attached, so before any row is bound.
     */
    private val gameAdapter = BaseRecyclerAdapter.create(arrayListOf<Game>(), R.layout.item_game, object : BaseRecyclerAdapter.OnViewLoadedListener {
        override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            val game = any as Game
            val itemBinding = ItemGameBinding.bind(itemView)
            itemBinding.tvTitle.text = game.name
            itemBinding.tvDate.text = game.eventDate?.toString("dd MMMM yyyy")
            itemBinding.tvAddress.text = game.eventPlace
            itemBinding.tvDescription.text = game.description
            itemBinding.tvDescription.visibility = if (game.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Every row after the first gets a separator above it.
            itemBinding.separator.visibility = if (position > 0) View.VISIBLE else View.GONE
            // The action button appears only when registrationIsAvailable is true; a null value
            // hides it.
            itemBinding.btnAction.visibility = if (game.registrationIsAvailable == true) View.VISIBLE else View.GONE
            // The listener is set on every bind, so a recycled view acts on the game it now shows.
            itemBinding.btnAction.setOnClickListener { viewModel.selectGame(game) }
        }

        override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
            viewModel.selectGame(any as Game)
        }
    })

    // A registration changes the list
    private val registrationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, container, false)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(GameListViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvGames.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGames.adapter = gameAdapter

        binding.swipeRefresh.setOnRefreshListener {
            // The gesture's own spinner is hidden at once, and a fresh load is started.
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadData()
        }

        viewModel.gameList.observe(viewLifecycleOwner, Observer {
            gameAdapter.setItems(it ?: arrayListOf<Game>())
        })

        viewModel.selectedGame.observe(viewLifecycleOwner, Observer {
            it?.let { game ->
                activity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putString(GameDetailsFragment.INPUT_GAME_DATA, game.toJsonString())
                    HostActivityBuilder(activity, FragmentType.GameDetails).bundle(bundle).launch()
                }
                // Clearing the event keeps the details screen from opening again when the observer
                // re-attaches.
                viewModel.navigated()
            }
        })

        // Paired with the unregister in onDestroyView, so the receiver only lives as long as the
        // view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            registrationReceiver, IntentFilter(GameDetailsFragment.INTENT_REGISTRATION_SUCCESS))

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.game_list_navigation_bar_title)
    }

    override fun onDestroyView() {
        // Unregistering here stops a later broadcast from starting loadData after the view is
        // gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(registrationReceiver)
        super.onDestroyView()
    }
}
