/*
 * Shows live statistics for one football match. The fragment reads a match id from its arguments,
 * asks LiveMatchViewModel to load that match, and observes the view model's match data on the view
 * lifecycle. Each FootBean it receives is posted on EventBus as a ShowToast MessageEvent. The
 * bean's events go into the event list adapter, and its now_data map fills the home and away
 * counters, three ring wheels and two progress bars. The tips grid is filled once, when the view
 * is created.
 */
package com.elvitec.tiyu.ui.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentFootballMatchBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.model.live.foot.FootBean
import com.elvitec.tiyu.ui.adapter.FootEventAdapter
import com.elvitec.tiyu.ui.adapter.FootEventTipsAdapter
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FootballMatchFragment: Hilt_FootballMatchFragment<FragmentFootballMatchBinding>(R.layout.fragment_football_match) {
   companion object{
       /**
        * Stores the id under the "matchId" key, which is the key onViewCreated reads back.
        */
       fun newInstance(matchId:String)=
           FootballMatchFragment().apply{
               arguments= Bundle().apply{
                   putString("matchId",matchId)
               }
           }
   }
    /**
     * Set in onViewCreated from the arguments. If the argument is absent, calling toString on null
     * makes this the text "null".
     */
    private lateinit var matchId:String
    private val viewModel:LiveMatchViewModel by viewModels()
    private lateinit var footEventAdapter: FootEventAdapter
    /**
     * Returns at once on a null bean and leaves every view as it was. Each stat is written only
     * when its side is present, so a missing value keeps the text shown before. The three wheels
     * get the leading side's share of a 0..360 scale, in that side's colour.
     */
    private fun updateMatchStats(fragment: FootballMatchFragment, bean: FootBean?) {
        if(bean==null){
            return
        }
        EventBus.getDefault().post(
            MessageEvent(MessageType.ShowToast).putSerializable(
                "footBoll",
                bean
            )
        )
        val binding = fragment.binding
        // The list is replaced only when events is non-empty, so an empty or absent list keeps the
        // rows already shown.
        if (bean.events!=null&&bean.events.size>0) {
            fragment.footEventAdapter?.setList(bean.events)
        }
        // Map from a stat name to a pair of nullable home and away counts. It is read once and
        // then used by every block below.
        val jsonObject = bean.now_data
        // Home (xq) and away (kq) counts for the current wheel. They are reset to 0 before each
        // wheel, so a missing side counts as 0.
        var xq = 0
        var kq = 0
        if (jsonObject != null) {
            if (jsonObject["on_target"]?.home != null) {
                xq = jsonObject["on_target"]?.home!!
                binding?.tvOnTargetHome?.text = jsonObject["on_target"]?.home.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["on_target"]?.away != null) {
                 kq = jsonObject["on_target"]?.away!!
                binding?.tvOnTargetAway?.text = jsonObject["on_target"]?.away.toString()
            }
        }
        // Full-ring scale for the wheels. It uses integer division: 1 home against 2 away gives
        // 2*360/3 = 240.
        val aq = 360
        // Home 6 and away 2 gives 6*360/8 = 270 in colorPrimary. A tie takes the else branch, so 3
        // and 3 gives 180 in the away colour. 0 and 0 gives 0, which avoids dividing by zero.
        if (xq > kq) { //主队占优
            if (kq + xq != 0) binding?.wheelOnTarget?.setPercentage(xq * aq / (kq + xq))
            else binding?.wheelOnTarget?.setPercentage(0)
            binding?.wheelOnTarget?.setProgressColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
        } else { //客队占优
            if (xq + kq != 0) binding?.wheelOnTarget?.setPercentage(kq * aq / (xq + kq))
            else binding?.wheelOnTarget?.setPercentage(0)
            binding?.wheelOnTarget?.setProgressColor(ContextCompat.getColor(fragment.activity!!,R.color.color_5ac8fa))
        }

        // Reset so that values from on_target do not carry into half_shoot_wide.
        xq = 0
        kq = 0
        if (jsonObject != null) {
            if (jsonObject["half_shoot_wide"]?.home != null) {
                xq = jsonObject["half_shoot_wide"]?.home!!
                binding?.tvHalfShootWideHome?.text = xq.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["half_shoot_wide"]?.away != null) {
                kq = jsonObject["half_shoot_wide"]?.away!!
                binding?.tvHalfShootWideAway?.text = kq.toString()
            }
        }

        if (xq > kq) { //主队占优
            if (kq + xq != 0) binding?.wheelHalfShootWide?.setPercentage(xq * aq / (kq + xq))
            else binding?.wheelHalfShootWide?.setPercentage(0)
            binding?.wheelHalfShootWide?.setProgressColor(ContextCompat.getColor(fragment.activity!!,R.color.colorPrimary))
        } else { //客队占优
            if (xq + kq != 0) binding?.wheelHalfShootWide?.setPercentage(kq * aq / (xq + kq))
            else binding?.wheelHalfShootWide?.setPercentage(0)
            binding?.wheelHalfShootWide?.setProgressColor(ContextCompat.getColor(fragment.activity!!,R.color.color_5ac8fa))
        }

        // Same reset before ball_control, the last stat shown as a wheel.
        xq = 0
        kq = 0
        if (jsonObject != null) {
            if (jsonObject["ball_control"]?.home != null) {
                xq = jsonObject["ball_control"]?.home!!
                binding?.tvBallControlHome?.text = xq.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["ball_control"]?.away != null) {
                kq = jsonObject["ball_control"]?.away!!
                binding?.tvBallControlAway?.text = kq.toString()
            }
        }

        if (xq > kq) { //主队占优
            if (kq + xq != 0) binding?.wheelBallControl?.setPercentage(xq * aq / (kq + xq))
            else binding?.wheelBallControl?.setPercentage(0)
            binding?.wheelBallControl?.setProgressColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary))
        } else { //客队占优
            if (xq + kq != 0) binding?.wheelBallControl?.setPercentage(kq * aq / (xq + kq))
            else binding?.wheelBallControl?.setPercentage(0)
            binding?.wheelBallControl?.setProgressColor(ContextCompat.getColor(fragment.activity!!,R.color.color_5ac8fa))
        }

        // Corners, red cards and yellow cards are only shown as text, with no wheel or bar.
        if (jsonObject != null) {
            if (jsonObject["corner"]?.home != null) {
                binding?.tvCornerHome?.text = jsonObject["corner"]?.home.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["corner"]?.away != null) {
                binding?.tvCornerAway?.text = jsonObject["corner"]?.away.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["red"]?.home != null) {
                binding?.tvRedHome?.text = jsonObject["red"]?.home.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["red"]?.away != null) {
                binding?.tvRedAway?.text = jsonObject["red"]?.away.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["yellow"]?.home != null) {
                binding?.tvYellowHome?.text = jsonObject["yellow"]?.home.toString()
            }
        }

        if (jsonObject != null) {
            if (jsonObject["yellow"]?.away != null) {
                binding?.tvYellowAway?.text = jsonObject["yellow"]?.away.toString()
            }
        }


        // These two stats use a bar instead of a wheel. The max is home + away and the progress is
        // home, so home 4 and away 6 fill 4 of 10.
        if (jsonObject != null&&jsonObject["full_shoot_wide"]!=null) {
            val an = jsonObject["full_shoot_wide"]
            if (an?.home != null) {
                binding?.tvFullShootWideHome?.text = an?.home.toString()
                binding?.progressFullShootWide?.setMax(an.home + an.away)
                binding?.progressFullShootWide?.setProgress(an.home)
                binding?.tvFullShootWideAway?.text = an?.away.toString()
            }
        }
        if (jsonObject != null&&jsonObject["danger"]!=null) {
            val an = jsonObject["danger"]
            if (an?.home != null) {
                binding?.tvDangerHome?.text = an?.home.toString()
                binding?.progressDanger?.setMax(an.home + an.away)
                binding?.progressDanger?.setProgress(an.home)
                binding?.tvDangerAway?.text = an?.away.toString()
            }
        }
    }
    /**
     * The observer is bound to the view's lifecycle rather than to the fragment's own lifecycle,
     * so it is removed when the view is destroyed. Binding is still accessed with ?. throughout.
     */
    private fun observeMatchData(){
        viewModel.matchLiveData().observe(viewLifecycleOwner){
             // Passes this fragment so the update reads its binding, adapter and activity.
             updateMatchStats(this,it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sets the layout's data-binding variables to the shared view model and a ChatPoxy
        // instance.
        binding.setVm(viewModel)
        binding.setProxy(ChatPoxy())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchId=arguments?.getString("matchId").toString()
        // Loading starts before the observer is added. LiveData still delivers its latest value
        // once the view lifecycle reaches STARTED.
        viewModel.loadMatch(matchId)
        observeMatchData()
        val tipsAdapter = FootEventTipsAdapter()
        // The event tips are laid out in a five-column grid.
        binding?.rvEventTips?.layoutManager= GridLayoutManager(activity,5)
        binding?.rvEventTips?.adapter=tipsAdapter
        // The tip list is built once from the activity. If there is no activity, null is passed to
        // setList.
        tipsAdapter.setList(activity?.let { viewModel.buildEventTips(it) })
        // The adapter must exist before updateMatchStats first runs. LiveData does not dispatch
        // before the view is started, so assigning it after observeMatchData still comes first.
        footEventAdapter= FootEventAdapter()
        //事件列表
        val manager= LinearLayoutManager(activity)
        manager.isSmoothScrollbarEnabled=true
        manager.isAutoMeasureEnabled=true
        binding?.rvEvents?.layoutManager=manager
        binding?.rvEvents?.adapter=footEventAdapter
        // Turns off the list's own nested scrolling. With auto-measure on, it is measured to fit
        // its rows.
        binding?.rvEvents?.isNestedScrollingEnabled = false
    }
    /**
     * Has no members. An instance is handed to the layout as the proxy binding variable in
     * onCreateView.
     */
    inner class ChatPoxy{

    }

}
