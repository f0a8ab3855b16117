/*
 * A RecyclerView adapter for a grid of picked images whose last cell can be an add button. Each
 * LocalMedia in data becomes one image cell with a delete button. One extra add cell is appended
 * while data holds fewer than maxCount items. isAddPosition, getItemCount and getItemViewType must
 * agree on that extra cell. Clicks go to itemClickListener, except deletes, which the adapter
 * handles itself by removing from data and notifying the RecyclerView. inflater and data are
 * lateinit and must be assigned before the list first binds.
 */
package com.elvitec.tiyu.ui.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elvitec.tiyu.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class GridImageAdapter : RecyclerView.Adapter<GridImageAdapter.ViewHolder>(){
    private lateinit var inflater: LayoutInflater
    private lateinit var data: ArrayList<LocalMedia>
    /**
     * Upper bound on picked items; the add cell is shown only while data.size is below this value.
     */
    private var maxCount = 0
    /**
     * Read when a data cell is bound, so it must be set before binding for item clicks to be
     * wired.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * The add cell always sits just past the last data item, e.g. with 3 items it is position 3.
     */
    fun isAddPosition(position: Int): Boolean {
        return position == data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This branch binds the add cell (TYPE_ADD), which hides its delete button.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.ic_add_image)
            holder.image.setOnClickListener{
                itemClickListener?.onAddClick()
            }
            holder.deleteButton.visibility = View.INVISIBLE
        } else {
            holder.deleteButton.visibility = View.VISIBLE
            holder.deleteButton.setOnClickListener{
                // The position is read at click time because the one captured at bind time goes
                // stale once earlier items are removed.
                val position: Int = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION && data.size > position) {
                    data.removeAt(position)
                    notifyItemRemoved(position)
                    // Rebinds the rows from the removed index on, so their later position lookups
                    // and the add-cell view type are refreshed.
                    notifyItemRangeChanged(position, data.size)
                }
            }
            val media: LocalMedia = data[position]
            val mimeType: Int = media.chooseModel
            // The displayed file follows the edit state: cut only gives cutPath, any compressed
            // media gives compressPath (so cut plus compressed shows the compressed file),
            // otherwise the original path.
            val path: String =
                if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    media.cutPath
                } else if (media.isCompressed || media.isCut && media.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    media.compressPath
                } else {
                    // 原图
                    media.path
                }
            Log.i("PictureSelector", "原图地址::" + media.path)
            if (media.isCut) {
                Log.i("PictureSelector", "裁剪地址::" + media.cutPath)
            }
            if (media.isCompressed) {
                Log.i("PictureSelector", "压缩地址::" + media.compressPath)
                // Size in whole kilobytes by integer division, e.g. 2500 bytes logs as 2k.
                Log.i(
                    "PictureSelector",
                    "压缩后文件大小::" + File(media.compressPath).length() / 1024 + "k"
                )
            }
            if (media.isToSandboxPath) {
                Log.i("PictureSelector", "Android Q特有地址::" + media.sandboxPath)
            }
            if (media.isOriginal) {
                Log.i("PictureSelector", "是否开启原图功能::" + true)
                Log.i("PictureSelector", "开启原图功能后地址::" + media.originalPath)
            }
            // An untouched content path is loaded as a Uri so Glide resolves it through the
            // content resolver, while cut or compressed results are plain file paths.
            Glide.with(holder.itemView.context)
                .load(
                    if (
                        PictureMimeType.isContent(path) && !media.isCut
                        && !media.isCompressed
                    ) Uri.parse(path) else path
                )
                .centerCrop()
                .placeholder(R.drawable.ic_add_image)
                .error(R.drawable.ic_add_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image)
            // The listener is checked only at bind time, so a listener assigned later reaches only
            // cells bound after that.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener{
                    val position: Int = holder.absoluteAdapterPosition
                    itemClickListener!!.onItemClick(it,position)
                }
            }
        }
    }

    fun getData(): ArrayList<LocalMedia> {
        return data
    }

    override fun getItemCount(): Int {
        // With maxCount 9, three items give 4 cells, the fourth being the add cell, while nine
        // items give exactly 9 cells and no add cell.
        return if (data.size < maxCount) {
            data.size + 1
        } else {
            data.size
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) {
            TYPE_ADD
        } else {
            TYPE_DATA
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_problem_img,viewGroup,false)
        return ViewHolder(view)
    }

    companion object {
        private const val TYPE_DATA = 2
        private const val TYPE_ADD = 1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.img_select_img)!!
        val deleteButton: ImageView = view.findViewById<ImageView>(R.id.img_delete)!!
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
        fun onAddClick()
    }
}
